package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

/**
 * Assigns the five bank card inputs and the commit button onto the target fragment and connects
 * the button's click to commit.
 */
public class BankCardEditFragment_ViewBinding implements Unbinder {

  @UiThread
  public BankCardEditFragment_ViewBinding(BankCardEditFragment target, View source) {
    target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    target.etBranchBank = Utils.findRequiredViewAsType(source, R.id.et_branch_bank, "field 'etBranchBank'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    // The commit button serves as both a field and a click source, so it is found once and the
    // same view is reused for both steps.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    // The cast fails with an exception carrying the description string if the view under this id
    // is not a Button.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
