/*
 * Shows an author's statistics screen: review and like totals, two three-row income tables, and
 * entry points to income details, withdrawal and an instructions web page. onCreate binds the
 * views, wires pull-to-refresh and asks the presenter to load. The presenter answers through
 * setData, which copies a Statistics object into the bound TextViews. Both refresh paths call the
 * same presenter.loadData(), and bindToRefreshLayout exposes the refresh layout to the contract as
 * a LoadingTransformer. Header clicks start IncomeInfoActivity with a "type" extra that selects
 * the unlock (0) or Bellerex (1) list.
 */
package com.obvenor.bellerex.module.author.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Statistics;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoActivity;
import com.obvenor.bellerex.module.author.withdrawal.WithdrawalActivity;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.utils.FormatUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class AuthorCenterActivity extends CommonBaseActivity<AuthorCenterContract.Presenter> implements AuthorCenterContract.View {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_authoring_total_reviews)
    public TextView tvTotalReviews;
    @BindView(R.id.tv_authoring_daily_reviews)
    public TextView tvDailyReviews;
    @BindView(R.id.tv_authoring_total_likes)
    public TextView tvTotalLikes;
    @BindView(R.id.tv_authoring_daily_likes)
    public TextView tvDailyLikes;

    /**
     * Nine views read as three rows of name, times and coins; setData relies on this order,
     * writing row i into indexes i*3 to i*3+2.
     */
    @BindViews({R.id.tv_bellerex_name_1, R.id.tv_bellerex_times_1, R.id.tv_bellerex_coins_1,
            R.id.tv_bellerex_name_2, R.id.tv_bellerex_times_2, R.id.tv_bellerex_coins_2,
            R.id.tv_bellerex_name_3, R.id.tv_bellerex_times_3, R.id.tv_bellerex_coins_3})
    public List<TextView> tvBellerexForm;

    @BindViews({R.id.tv_unlock_name_1, R.id.tv_unlock_times_1, R.id.tv_unlock_coins_1,
            R.id.tv_unlock_name_2, R.id.tv_unlock_times_2, R.id.tv_unlock_coins_2,
            R.id.tv_unlock_name_3, R.id.tv_unlock_times_3, R.id.tv_unlock_coins_3})
    public List<TextView> tvUnlockForm;
    @BindView(R.id.tv_top_msg)
    public TextView tvTopMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_center);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        tvTopMsg.setText(getString(R.string.author_center_website_msg, "www.site.example"));
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh and the first load below both use the same parameterless loadData, so a
        // refresh reloads the whole screen.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadData());
        presenter.loadData();
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void setData(Statistics statistics) {
        // 1、基本统计信息
        Statistics.Summary summary = statistics.getSummary();
        if (summary != null) {
            // 评论
            Statistics.SummaryItem reviewData = summary.getReviewData();
            if (reviewData != null) {
                tvTotalReviews.setText(FormatUtils.formatAmount(reviewData.getTotal()));
                // Yields the localized label, one space, then the formatted daily count.
                String dailyReviews = getString(R.string.yesterday_reviews) + " " + FormatUtils.formatAmount(reviewData.getDaily());
                tvDailyReviews.setText(dailyReviews);
            }

            // 点赞
            Statistics.SummaryItem likeData = summary.getLikeData();
            if (likeData != null) {
                tvTotalLikes.setText(FormatUtils.formatAmount(likeData.getTotal()));
                String dailyLikes = getString(R.string.yesterday_likes) + " " + FormatUtils.formatAmount(likeData.getDaily());
                tvDailyLikes.setText(dailyLikes);
            }
        }

        // Bellerex 收益统计
        List<Statistics.FormColumn> bellerexForm = statistics.getBellerexForm();
        if (bellerexForm != null) {
            // Rows filled are capped by both the data and the nine views: 5 columns give min(5,
            // 9/3) = 3 rows, while 2 columns give 2 and leave row 3 untouched.
            int count = Math.min(bellerexForm.size(), tvBellerexForm.size() / 3);
            for (int i = 0; i < count; i++) {
                Statistics.FormColumn column = bellerexForm.get(i);
                // Column i = 2 writes views 6, 7 and 8: the name, then times and coins through the
                // n_times and n_coins format strings.
                int pos = i * 3;
                tvBellerexForm.get(pos).setText(column.getName());
                tvBellerexForm.get(pos + 1).setText(getString(R.string.n_times, column.getTimes()));
                tvBellerexForm.get(pos + 2).setText(getString(R.string.n_coins, column.getCoins()));
            }
        }

        // 解锁收益统计
        List<Statistics.FormColumn> unlockForm = statistics.getUnlockForm();
        if (unlockForm != null) {
            int count = Math.min(unlockForm.size(), tvUnlockForm.size() / 3);
            for (int i = 0; i < count; i++) {
                Statistics.FormColumn column = unlockForm.get(i);
                int pos = i * 3;
                tvUnlockForm.get(pos).setText(column.getName());
                tvUnlockForm.get(pos + 1).setText(getString(R.string.n_times, column.getTimes()));
                tvUnlockForm.get(pos + 2).setText(getString(R.string.n_coins, column.getCoins()));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.author_center, menu);
        // The menu is inflated first; the return value is left to the superclass.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_instructs:
                Intent intent = new Intent(this, WebActivity.class);
                // The fixed address is passed as the intent's data for WebActivity to open;
                // returning true marks the item as handled.
                intent.setData(Uri.parse("http://app.site.example/act/info/8"));
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.ll_bellerex_income_header)
    public void bellerexIncome() {
        Intent intent = new Intent(this, IncomeInfoActivity.class);
        // Type 1 shows the Bellerex income list; IncomeInfoAdapter uses reward wording for any type
        // other than 0.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_unlock_income_header)
    public void unlockIncome() {
        Intent intent = new Intent(this, IncomeInfoActivity.class);
        // Type 0 opens the unlock income list, which the adapter labels with unlock wording.
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick(R.id.btn_cash_settle)
    public void cashSettle() {
        // Withdrawal starts with no extras.
        startActivity(new Intent(this, WithdrawalActivity.class));
    }
}
