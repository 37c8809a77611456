/*
 * Connects AuthorCenterActivity's fields and click handlers to views found under the source view
 * passed in. The constructor assigns the refresh layout and each single TextView, and hooks the
 * three clickable ids to bellerexIncome, unlockIncome and cashSettle. It then builds the two
 * nine-view lists in the order setData indexes them. ButterKnife.bind(this) in the activity's
 * onCreate resolves this class for the activity, after the layout has been set.
 */
package com.obvenor.bellerex.module.author.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class AuthorCenterActivity_ViewBinding implements Unbinder {
    @UiThread
    public AuthorCenterActivity_ViewBinding(final AuthorCenterActivity target, View source) {
        // Each required lookup throws an exception naming the quoted field if the layout lacks the
        // id or holds a view of another type, so a renamed id shows up when the screen opens
        // rather than as a later null.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTotalReviews = Utils.findRequiredViewAsType(source, R.id.tv_authoring_total_reviews, "field 'tvTotalReviews'", TextView.class);
        target.tvDailyReviews = Utils.findRequiredViewAsType(source, R.id.tv_authoring_daily_reviews, "field 'tvDailyReviews'", TextView.class);
        target.tvTotalLikes = Utils.findRequiredViewAsType(source, R.id.tv_authoring_total_likes, "field 'tvTotalLikes'", TextView.class);
        target.tvDailyLikes = Utils.findRequiredViewAsType(source, R.id.tv_authoring_daily_likes, "field 'tvDailyLikes'", TextView.class);
        target.tvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'tvTopMsg'", TextView.class);
        // Each click reaches the activity through DebouncingOnClickListener's doClick, which
        // ButterKnife skips for clicks arriving before its re-enable runnable has run on the main
        // thread.
        Utils.findRequiredView(source, R.id.ll_bellerex_income_header, "method 'bellerexIncome'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bellerexIncome();
            }
        });
        Utils.findRequiredView(source, R.id.ll_unlock_income_header, "method 'unlockIncome'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unlockIncome();
            }
        });
        // The button holds no field; only its click is routed, to cashSettle.
        Utils.findRequiredView(source, R.id.btn_cash_settle, "method 'cashSettle'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cashSettle();
            }
        });
        // Row rule: for rows 1 to 3 the ids go name, times, coins, giving list indexes 0-2, 3-5
        // and 6-8; reordering these arguments would put names into count views in setData. Because
        // each lookup is required, the list always holds nine views.
        target.tvBellerexForm = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_name_1, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_times_1, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_coins_1, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_name_2, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_times_2, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_coins_2, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_name_3, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_times_3, "field 'tvBellerexForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bellerex_coins_3, "field 'tvBellerexForm'", TextView.class));
        // Same ordering rule as the Bellerex form, for the unlock table.
        target.tvUnlockForm = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_name_1, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_times_1, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_coins_1, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_name_2, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_times_2, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_coins_2, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_name_3, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_times_3, "field 'tvUnlockForm'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_unlock_coins_3, "field 'tvUnlockForm'", TextView.class));
    }

    @Override
    public void unbind() {

    }
}
