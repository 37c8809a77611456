package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

public class BankCardEditFragment_ViewBinding implements Unbinder {

  @UiThread
  public BankCardEditFragment_ViewBinding(BankCardEditFragment target, View source) {
    target.etAccountBank = d_2.c(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    target.etBranchBank = d_2.c(source, R.id.et_branch_bank, "field 'etBranchBank'", EditText.class);
    target.etRealName = d_2.c(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCardNumber = d_2.c(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etAlipayAccount = d_2.c(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    // One view, btn_commit, supplies both the btnCommit field and the commit click handler. A
    // click runs commit and all its field checks.
    View view = d_2.a(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = d_2.a(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.commit();
      }
    });
  }
}
