/*
 * Loads the summary through the presenter in onCreate; it arrives in the two setData overloads.
 * The submit button opens a password dialog whose listener forwards the password to
 * presenter.apply. On success the screen returns RESULT_OK and closes. On error it only shows a
 * toast and stays open for another try.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.data.model.WithdrawalInfo;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.author.withdrawal.card.CardPwdDialogFragment;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditActivity;
import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.utils.ToastUtils;

import java.net.HttpURLConnection;
import java.text.NumberFormat;

import bellerex.obvenor.com.R;

/**
 * Shows the net amount, the tax deducted and the bound bank card, and submits the withdrawal.
 * Results arrive via applySuccess or applyError.
 */
public class ApplyWithdrawalActivity extends CommonBaseActivity<ApplyWithdrawalContract.Presenter>
        implements ApplyWithdrawalContract.View {

    @BindView(R.id.tv_bank_card)
    public TextView tvBankCard;
    @BindView(R.id.tv_reach_time)
    public TextView tvReachTime;
    @BindView(R.id.tv_reach_balance)
    public TextView tvReachBalance;
    @BindView(R.id.tv_tax_point)
    public TextView tvTaxPoint;
    @BindView(R.id.tv_tax_amount)
    public TextView tvTaxAmount;

    /* 银行卡 */
    @OnClick(R.id.ll_my_bank_card)
    public void myBankCard() {
        Intent intent = new Intent(this, BankCardEditActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /* 申请提现 */
    @OnClick(R.id.btn_cash_settle)
    public void cashSettle() {
        // The withdrawal is confirmed with the login password.
        CardPwdDialogFragment dialog = new CardPwdDialogFragment();
        dialog.setOnApplyListener(password -> presenter.apply(password));
        dialog.show(getSupportFragmentManager(), "card_pwd");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_withdrawal);
        ButterKnife.bind(this);

        presenter.loadData();
    }

    @Override
    public void setData(WithdrawalInfo data) {

        // Percent format with exactly one decimal: the value is multiplied by 100, so 0.06 prints
        // as 6.0% and 0.1234 as 12.3%.
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMinimumFractionDigits(1);

        // Amounts are shown as the getters return them, without number formatting.
        tvReachBalance.setText("￥" + data.getUserPrice());
        tvTaxPoint.setText("已扣除税点" + format.format(data.getTaxPoint()));
        tvTaxAmount.setText(data.getTaxPrice() + "元");
    }

    @Override
    public void setData(BankCard cardData) {
        tvBankCard.setText(cardData.getAccountBank());
    }

    @Override
    public void applyError(Throwable throwable) {
        // 402 means the amount is insufficient and 403 a wrong password. Other codes and non-API
        // errors get a generic failure toast, and the screen stays open.
        if (throwable instanceof ApiServiceException) {
            int code = ((ApiServiceException) throwable).getCode();
            switch (code) {
                case HttpURLConnection.HTTP_PAYMENT_REQUIRED:
                    ToastUtils.show(this, "提现失败，提现金额不足");
                    break;
                case HttpURLConnection.HTTP_FORBIDDEN:
                    ToastUtils.show(this, "提现失败，密码错误");
                    break;
                default:
                    ToastUtils.show(this, "提现失败");
                    break;
            }
        } else {
            ToastUtils.show(this, "提现失败");
        }
    }

    @Override
    public void applySuccess() {
        ToastUtils.show(this, "提交成功，请耐心等待结算", Toast.LENGTH_LONG);
        // RESULT_OK tells an activity that started this one for a result that the withdrawal was
        // submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }
}
