/*
 * Fills MyWalletActivity's five view fields by ID from the inflated layout and routes clicks on
 * the recharge button to target.recharge(). Each lookup uses ButterKnife's required-view helpers,
 * which throw if the ID is absent or the view has the wrong type, naming the quoted field or
 * method in the message. unbind releases nothing.
 */
package com.obvenor.bellerex.module.mine.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class MyWalletActivity_ViewBinding implements Unbinder {

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        target.llRewardExpired = Utils.findRequiredViewAsType(source, R.id.ll_reward_expired, "field 'llRewardExpired'", LinearLayout.class);
        target.tvRewardExpired = Utils.findRequiredViewAsType(source, R.id.tv_reward_expired, "field 'tvRewardExpired'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvBalances = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balances, "field 'tvBalances'", TextView.class);
        target.tvRechargeInfo = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info, "field 'tvRechargeInfo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'recharge'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a
        // quick double tap does not open two payment dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recharge();
            }
        });
    }

    /**
     * Nothing is released, so the fields and the click listener keep their references for as long
     * as this object and the activity live.
     */
    @Override
    public void unbind() {
    }
}
