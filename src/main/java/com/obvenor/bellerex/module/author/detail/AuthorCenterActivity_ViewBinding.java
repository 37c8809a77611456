package com.obvenor.bellerex.module.author.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Copies views from the source view into the activity's fields and forwards clicks to its
 * annotated methods.
 */
public class AuthorCenterActivity_ViewBinding implements Unbinder {
    @UiThread
    public AuthorCenterActivity_ViewBinding(final AuthorCenterActivity target, View source) {
        target.refreshLayout = d_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTotalReviews = d_2.c(source, R.id.tv_authoring_total_reviews, "field 'tvTotalReviews'", TextView.class);
        target.tvDailyReviews = d_2.c(source, R.id.tv_authoring_daily_reviews, "field 'tvDailyReviews'", TextView.class);
        target.tvTotalLikes = d_2.c(source, R.id.tv_authoring_total_likes, "field 'tvTotalLikes'", TextView.class);
        target.tvDailyLikes = d_2.c(source, R.id.tv_authoring_daily_likes, "field 'tvDailyLikes'", TextView.class);
        target.tvTopMsg = d_2.c(source, R.id.tv_top_msg, "field 'tvTopMsg'", TextView.class);
        // Each listener forwards to the target method named in the description string. target is
        // final so the anonymous classes can capture it.
        d_2.a(source, R.id.ll_bellerex_income_header, "method 'bellerexIncome'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.bellerexIncome();
            }
        });
        d_2.a(source, R.id.ll_unlock_income_header, "method 'unlockIncome'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.unlockIncome();
            }
        });
        d_2.a(source, R.id.btn_cash_settle, "method 'cashSettle'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.cashSettle();
            }
        });
        // The argument order fixes list order: name, times and coins for row 1, then row 2, then
        // row 3. Reordering these calls misplaces text in showStatistics.
        target.tvBellerexForm = d_2.b(
                d_2.c(source, R.id.tv_bellerex_name_1, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_times_1, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_coins_1, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_name_2, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_times_2, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_coins_2, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_name_3, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_times_3, "field 'tvBellerexForm'", TextView.class),
                d_2.c(source, R.id.tv_bellerex_coins_3, "field 'tvBellerexForm'", TextView.class));
        // Same ordering rule as the Bellerex form, for the unlock table.
        target.tvUnlockForm = d_2.b(
                d_2.c(source, R.id.tv_unlock_name_1, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_times_1, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_coins_1, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_name_2, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_times_2, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_coins_2, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_name_3, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_times_3, "field 'tvUnlockForm'", TextView.class),
                d_2.c(source, R.id.tv_unlock_coins_3, "field 'tvUnlockForm'", TextView.class));
    }

    @Override
    public void unbind() {

    }
}
