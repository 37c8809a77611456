package com.obvenor.bellerex.module.author.withdrawal.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

public class BankCardFragment_ViewBinding implements Unbinder {

  @UiThread
  public BankCardFragment_ViewBinding(BankCardFragment target, View source) {
    target.tvBankName = d_2.c(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = d_2.c(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    // The whole ll_bank_card row is the click target, so a tap anywhere on it calls editBankCard.
    d_2.a(source, R.id.ll_bank_card, "method 'editBankCard'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.editBankCard();
      }
    });
  }
}
