/*
 * Form that shows and submits the bank card details used for withdrawal. When the view is created
 * it binds the inputs, optionally locks them into read-only mode, and asks the presenter to load
 * the current card, which comes back through setData. On commit it checks the fields in a fixed
 * order and hands them to the presenter, whose outcome arrives as commitSuccess or commitError.
 */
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

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.utils.RegexUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

public class BankCardEditFragment extends BaseFragment<BankCardEditContract.Presenter> implements BankCardEditContract.View {

  @BindView(R.id.et_account_bank)
  public EditText etAccountBank;

  @BindView(R.id.et_branch_bank)
  public EditText etBranchBank;

  @BindView(R.id.et_real_name)
  public EditText etRealName;

  @BindView(R.id.et_card_number)
  public EditText etCardNumber;

  @BindView(R.id.et_alipay_account)
  public EditText etAlipayAccount;

  @BindView(R.id.btn_commit)
  public Button btnCommit;

  public BankCardEditFragment() {
    super(R.layout.fragment_bank_card_edit);
  }

  /**
   * Checks run in this order: name, card number, Alipay account, opening bank, branch. Only the
   * first failure is reported; it shows a toast, moves focus to that field and stops. For example,
   * with an empty name and an empty branch, only the name message appears.
   */
  @OnClick(R.id.btn_commit)
  public void commit() {
    String realname = etRealName.getText().toString();
    if (TextUtils.isEmpty(realname)) {
      ToastUtils.show(this, "请输入真实名字");
      etRealName.requestFocus();
      return;
    }
    // A name that is present can still fail this format check; the rules live in RegexUtils.
    if (!RegexUtils.isRealName(realname)) {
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
    if (!RegexUtils.isBankCard(cardNumber)) {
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

    // The arguments go in the presenter's order, which differs from the order of the checks; a
    // swapped argument would send the wrong field.
    presenter.commit(realname, accountBank, cardNumber, branchBank, alipayAccount);
  }

  @Override
  public void setData(BankCard bankCard) {
    // Replaces whatever is in the inputs with the loaded card's values.
    etRealName.setText(bankCard.getRealname());
    etAccountBank.setText(bankCard.getAccountBank());
    etBranchBank.setText(bankCard.getBranchBank());
    etCardNumber.setText(bankCard.getCardNumber());
    etAlipayAccount.setText(bankCard.getAlipayAccount());
  }

  @Override
  public void commitSuccess() {
    ToastUtils.show(this, "提交成功");
    // The result is set and the screen closed only when the host is BankCardEditActivity; under
    // any other host the form stays open after the toast.
    Activity activity = getActivity();
    if (activity instanceof BankCardEditActivity) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }

  @Override
  public void commitError(Throwable e) {
    ToastUtils.show(this, "提交失败");
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    Bundle args = getArguments();
    // A "type" argument of 1 means view-only. Missing arguments or any other value leave the form
    // editable.
    if (args != null && args.getInt("type") == 1) {
      // 只显示，不编辑
      disableEditing(etAccountBank);
      disableEditing(etBranchBank);
      disableEditing(etRealName);
      disableEditing(etCardNumber);
      disableEditing(etAlipayAccount);

      btnCommit.setVisibility(View.GONE);
    }

    // Loading starts after binding, because setData writes into the bound fields.
    presenter.loadData();
  }

  /**
   * Each step closes a separate path for input: no focus, no soft keyboard (TYPE_NULL), no text
   * selection, and a key listener that consumes every key event.
   */
  public final void disableEditing(EditText editText) {
    // 只显示，不编辑
    editText.setFocusable(false);
    editText.setInputType(InputType.TYPE_NULL);
    editText.setTextIsSelectable(false);
    editText.setOnKeyListener((v, keyCode, event) -> true);
  }

  @Override
  public <T> LoadingTransformer<T> bindToLoadingDialog() {
    return LoadingDialogTransformer.create(getContext());
  }

}
