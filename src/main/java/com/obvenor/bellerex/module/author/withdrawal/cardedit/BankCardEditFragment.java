package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.module.base.BaseFragment;

import shared.app.core.lifecycle.binder.LifecycleBinder;
import shared.app.core.lifecycle.binder.LifecycleProvider;
import shared.app.core.module.author.withdrawal.cardedit.BankCardEditPresenter;
import shared.app.core.module.author.withdrawal.cardedit.BankCardEditView;
import shared.app.core.util.InputValidator;
import shared.app.core.util.ToastUtils;

import bellerex.obvenor.com.R;

/**
 * Form for the author's payout details. When opened with argument type 1 it only shows the saved
 * card and hides the commit button.
 */
public class BankCardEditFragment extends BaseFragment<BankCardEditPresenter> implements BankCardEditView {

  @BindView
  public EditText etAccountBank;

  @BindView
  public EditText etBranchBank;

  @BindView
  public EditText etRealName;

  @BindView
  public EditText etCardNumber;

  @BindView
  public EditText etAlipayAccount;

  @BindView
  public Button btnCommit;

  public BankCardEditFragment() {
    super(R.layout.fragment_bank_card_edit);
  }

  @OnClick
  public void commit() {
    String realname = etRealName.getText().toString();
    if (TextUtils.isEmpty(realname)) {
      ToastUtils.show(this, "请输入真实名字");
      etRealName.requestFocus();
      return;
    }
    // The format check runs only after the empty check, so an empty field gets the "enter" prompt
    // rather than the "invalid" one.
    if (!InputValidator.isValidName(realname)) {
      ToastUtils.show(this, "请输入正确的名字");
      etRealName.requestFocus();
      return;
    }

    String cardNumber = etCardNumber.getText().toString();
    if (TextUtils.isEmpty(cardNumber)) {
      ToastUtils.show(this, "请输入银行卡号");
      etCardNumber.requestFocus();
      return;
    }
    if (!InputValidator.isValidBankCardNumber(cardNumber)) {
      ToastUtils.show(this, "请输入正确的银行卡号");
      etCardNumber.requestFocus();
      return;
    }

    String alipayAccount = etAlipayAccount.getText().toString();
    if (TextUtils.isEmpty(alipayAccount)) {
      ToastUtils.show(this, "请输入支付宝账号");
      etAlipayAccount.requestFocus();
      return;
    }

    String accountBank = etAccountBank.getText().toString();
    if (TextUtils.isEmpty(accountBank)) {
      ToastUtils.show(this, "请输入开户银行");
      etAccountBank.requestFocus();
      return;
    }

    String branchBank = etBranchBank.getText().toString();
    if (TextUtils.isEmpty(branchBank)) {
      ToastUtils.show(this, "请输入所属分行");
      etBranchBank.requestFocus();
      return;
    }

    // Reached only when every field is non-empty and both the name and the card number pass
    // validation.
    presenter.commitBankCard(realname, cardNumber, accountBank, branchBank, alipayAccount);
  }

  @Override
  public void showBankCard(BankCard bankCard) {
    etRealName.setText(bankCard.getRealname());
    etAccountBank.setText(bankCard.getAccountBank());
    etBranchBank.setText(bankCard.getBranchBank());
    etCardNumber.setText(bankCard.getCardNumber());
    etAlipayAccount.setText(bankCard.getAlipayAccount());
  }

  @Override
  public void onCommitSuccess() {
    ToastUtils.show(this, "提交成功");
    Activity activity = getActivity();
    // The result is set and the screen closes only inside BankCardEditActivity. In any other host
    // the toast is the only effect.
    if (activity instanceof BankCardEditActivity) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }

  @Override
  public void onCommitError(Throwable e) {
    ToastUtils.show(this, "提交失败");
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    Bundle args = getArguments();
    // A missing bundle or any other type value leaves the form editable.
    if (args != null && args.getInt("type") == 1) {
      // 只显示，不编辑
      disableEditing(etAccountBank);
      disableEditing(etBranchBank);
      disableEditing(etRealName);
      disableEditing(etCardNumber);
      disableEditing(etAlipayAccount);

      btnCommit.setVisibility(View.GONE);
    }

    // Runs in both modes. In read-only mode this is the only way the fields get text.
    presenter.loadBankCard();
  }

  /**
   * Each call closes a different input path: focus, the soft keyboard, selection, and hardware
   * keys. The key listener returns true, so it consumes every key event.
   */
  public final void disableEditing(EditText editText) {
    // 只显示，不编辑
    editText.setFocusable(false);
    editText.setInputType(InputType.TYPE_NULL);
    editText.setTextIsSelectable(false);
    editText.setOnKeyListener((v, keyCode, event) -> true);
  }

  @Override
  public <T> LifecycleProvider<T> bindToLifecycle() {
    return LifecycleBinder.bind(getContext());
  }

}
