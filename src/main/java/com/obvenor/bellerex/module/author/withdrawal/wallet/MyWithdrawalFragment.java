/*
 * Shows the author's wallet figures and gates the withdraw and exchange actions on the extractable
 * amount. The presenter loads a MyWithdrawal and calls setData, which writes the three figures and
 * marks each button selected or not. The click handlers then check that selected flag rather than
 * the amount itself. Withdrawing also needs a bound card: bankCardBound is set through
 * setBankCardBound or by a successful card-binding result. onActivityResult either chains card
 * binding into the withdrawal screen or reloads the wallet after a withdrawal or exchange
 * finishes.
 */
package com.obvenor.bellerex.module.author.withdrawal.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.obvenor.bellerex.data.model.MyWithdrawal;
import com.obvenor.bellerex.module.author.withdrawal.apply.ApplyWithdrawalActivity;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditActivity;
import com.obvenor.bellerex.module.author.withdrawal.exchange.ExchangeCoinActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

public class MyWithdrawalFragment extends BaseFragment<MyWithdrawalContract.Presenter>
        implements MyWithdrawalContract.View {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_extractable_amount)
    public TextView tvExtractableAmount;
    @BindView(R.id.tv_withdrawaling)
    public TextView tvWithdrawaling;
    @BindView(R.id.tv_total_income)
    public TextView tvTotalIncome;
    @BindView(R.id.tv_withdrawal_info)
    public TextView tvWithdrawalInfo;
    @BindView(R.id.btn_withdrawal)
    public MaterialButton btnWithdrawal;
    @BindView(R.id.btn_exchange)
    public MaterialButton btnExchange;
    /**
     * Starts false, so until the presenter or a card-binding result sets it, tapping withdraw asks
     * the user to bind a card first.
     */
    public boolean bankCardBound;

    @Override
    public void setInfo(CharSequence info) {
        tvWithdrawalInfo.setText(info);
    }

    public void setBankCardBound(boolean bound) {
        this.bankCardBound = bound;
    }

    public MyWithdrawalFragment() {
        super(R.layout.fragment_my_withdrawal);
    }

    /**
     * The selected flag from setData is the only gate here; a View is unselected by default, so a
     * tap before the first setData shows the toast.
     */
    @OnClick(R.id.btn_withdrawal)
    public void withdrawal() {
        if (!btnWithdrawal.isSelected()) {
            ToastUtils.show(this, "可提现金额小于10元，暂无法提现", 1);
            return;
        }

        // Request code 1 marks the card-binding screen and 2 marks screens after which the wallet
        // is reloaded; onActivityResult tells them apart by these numbers.
        if (bankCardBound) {
            startActivityForResult(new Intent(getActivity(), ApplyWithdrawalActivity.class), 2);
        } else {
            new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setTitle(R.string.tips)
                    .setMessage(R.string.alert_msg_bind_band_card)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.go_to_bind, (dialog, which) -> startActivityForResult(new Intent(getActivity(), BankCardEditActivity.class), 1))
                    .show();
        }
    }

    @OnClick(R.id.btn_exchange)
    public void exchange() {
        // Same selected-flag gate as withdrawal, but the flag is set once the amount reaches 8.
        if (!btnExchange.isSelected()) {
            ToastUtils.show(this, "可提现金额小于8元，暂无法兑换", 1);
            return;
        }
        // Uses request code 2 like the withdrawal screen, so a successful exchange also reloads
        // the wallet.
        startActivityForResult(new Intent(getActivity(), ExchangeCoinActivity.class), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored: the card stays unbound and the figures stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            // Once a card is bound, this goes straight on to the withdrawal the user first asked
            // for, without a second tap.
            if (requestCode == 1) {
                bankCardBound = true;
                startActivityForResult(new Intent(getActivity(), ApplyWithdrawalActivity.class), 2);
            } else if (requestCode == 2) {
                presenter.loadData();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Pull to refresh, the first load and reloads after results all load the wallet again.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadData());
        presenter.loadData();
    }

    /**
     * Each threshold is compared with the extractable amount. With 9, exchange turns green and
     * selected (9 is not below 8) while withdrawal stays gray and unselected (9 < 10). With
     * exactly 8 or 10 the matching button is enabled, since only amounts strictly below the
     * threshold disable it.
     */
    @Override
    public void setData(MyWithdrawal withdrawal) {
        tvExtractableAmount.setText(String.valueOf(withdrawal.getExtractableAmount()));
        tvWithdrawaling.setText(String.valueOf(withdrawal.getWithdrawaling()));
        tvTotalIncome.setText(String.valueOf(withdrawal.getTotalIncome()));
        if (withdrawal.getExtractableAmount() < 8) {
            btnExchange.setSelected(false);
            btnExchange.setBackgroundColor(getResources().getColor(R.color.gray75));
            btnExchange.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnExchange.setSelected(true);
            btnExchange.setBackgroundColor(getResources().getColor(R.color.green));
            btnExchange.setTextColor(getResources().getColor(R.color.white));
        }

        // The enabled withdrawal button is outlined (white fill, green text, green stroke), while
        // the disabled one is all gray with white text.
        if (withdrawal.getExtractableAmount() < 10) {
            btnWithdrawal.setSelected(false);
            btnWithdrawal.setBackgroundColor(getResources().getColor(R.color.gray75));
            btnWithdrawal.setTextColor(getResources().getColor(R.color.white));
            btnWithdrawal.setStrokeColorResource(R.color.gray75);
        } else {
            btnWithdrawal.setSelected(true);
            btnWithdrawal.setBackgroundColor(getResources().getColor(R.color.white));
            btnWithdrawal.setTextColor(getResources().getColor(R.color.green));
            btnWithdrawal.setStrokeColorResource(R.color.green);
        }

    }

    /**
     * Wraps refreshLayout in a LoadingTransformer from RefreshLayoutTransformer, for loads that
     * run through this view.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }
}
