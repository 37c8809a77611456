/*
 * Binds the bank card screen's bank-name and card-number text views onto the target fragment, and
 * routes clicks on the card row to its edit handler.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class BankCardFragment_ViewBinding implements Unbinder {

  @UiThread
  public BankCardFragment_ViewBinding(BankCardFragment target, View source) {
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    // The card row is looked up only to attach a listener and is not stored; a click calls
    // editBankCard, and the debouncing listener drops rapid repeat taps.
    Utils.findRequiredView(source, R.id.ll_bank_card, "method 'editBankCard'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editBankCard();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
