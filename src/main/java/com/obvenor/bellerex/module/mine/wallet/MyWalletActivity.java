/*
 * Wallet screen: on create it attaches GoodsAdapter to the list and asks the presenter to load,
 * and the presenter answers through setData and setRechargeInfo with the balance, expiring-reward
 * notice, recharge text and goods. The recharge button finds the goods item marked selected in the
 * adapter and opens a payment dialog whose two buttons call presenter.recharge with a payment type
 * code. The outcome comes back through rechargeComplete or rechargeError; on success the activity
 * sets RESULT_OK for its caller and reloads so the balance reflects the purchase.
 */
package com.obvenor.bellerex.module.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Goods;
import com.obvenor.bellerex.data.model.RechargeInfo;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordActivity;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;
import com.obvenor.bellerex.widget.payment.PaymentDialog;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MyWalletActivity extends CommonBaseActivity<MyWalletContract.Presenter> implements MyWalletContract.View {

    @BindView(R.id.tv_wallet_balances)
    public TextView tvBalances;

    @BindView(R.id.ll_reward_expired)
    public LinearLayout llRewardExpired;

    @BindView(R.id.tv_reward_expired)
    public TextView tvRewardExpired;

    @BindView(R.id.tv_recharge_info)
    public TextView tvRechargeInfo;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Shared with recharge(), which reads the user's choice from the selected flags of this
     * adapter's items.
     */
    @Inject
    public GoodsAdapter goodsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding must happen before recyclerView is touched below, since the view fields are only
        // assigned by ButterKnife.
        ButterKnife.bind(this);

        // Item spacing is given as 10 dp and converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(Utils.dip2px(this, 10f)));
        recyclerView.setAdapter(goodsAdapter);

        presenter.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_wallet, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The record action opens WalletRecordActivity and consumes the event; any other item
            // falls through to default handling.
            case R.id.action_record:
                startActivity(new Intent(this, WalletRecordActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @OnClick(R.id.btn_recharge)
    public void recharge() {
        // The loop returns the first selected item; goods is reset to null after each non-matching
        // item, so with no selection or an empty adapter it stays null and the method returns
        // without a dialog.
        Goods goods = null;
        int count = goodsAdapter.size();
        for (int i = 0; i < count; i++) {
            goods = goodsAdapter.get(i);
            if (goods.isSelected()) {
                break;
            }
            goods = null;
        }
        if (goods == null) {
            return;
        }
        PaymentDialog paymentDialog = new PaymentDialog();
        // goods is reassigned in the loop, so the lambdas below need this final copy.
        final Goods target = goods;
        // Payment type: 1 for WeChat Pay, 2 for Alipay
        paymentDialog.setWxpayListener(v -> presenter.recharge(this, target, 1));
        paymentDialog.setAlipayListener(v -> presenter.recharge(this, target, 2));
        // The dialog is titled with the chosen goods' name and description.
        paymentDialog.show(getSupportFragmentManager(), goods.getName(), goods.getDesc());
    }

    @Override
    public void setData(RechargeInfo data) {
        // The notice row appears only for a positive expired-coin count, formatted with the count
        // and expiry time; zero or less hides it.
        int rewardExpired = data.getExpiredCoins();
        if (rewardExpired > 0) {
            llRewardExpired.setVisibility(View.VISIBLE);
            tvRewardExpired.setText(
                    getString(R.string.event_reward_expired_msg, data.getExpiredCoins(), data.getExpiredTime())
            );
        } else {
            llRewardExpired.setVisibility(View.GONE);
        }
        tvBalances.setText(String.valueOf(data.getCoins()));
        // Clearing before adding makes each load replace the list, so the reload after a
        // successful recharge does not duplicate goods.
        if (!goodsAdapter.isEmpty()) {
            goodsAdapter.clear();
        }
        // Page state is chosen after adapter.addAll(data), so it reflects the adapter and not just this
        // batch.
        goodsAdapter.addAll(data.getGoods());
    }

    @Override
    public void setRechargeInfo(CharSequence rechargeInfo) {
        tvRechargeInfo.setText(rechargeInfo);
    }

    @Override
    public void rechargeComplete(boolean success, Goods goods) {
        if (success) {
            JAnalyticsInterface.onEvent(this, "purchase", goods.getName());
            ToastUtils.show(this, "充值成功");
            setResult(RESULT_OK);
            presenter.loadData();
        } else {
            ToastUtils.show(this, "充值失败");
        }
    }

    @Override
    public void rechargeError(Throwable e, Goods goods) {
        ToastUtils.show(this, "充值失败");
    }
}
