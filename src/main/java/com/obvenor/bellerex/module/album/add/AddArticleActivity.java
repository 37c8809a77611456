/*
 * Lets the user pick articles from a list and returns their ids to the caller. The presenter loads
 * the list, with 0 at start and 0 or 1 from the order toggle, and delivers it to setData or
 * setDataError. Tapping an item toggles its selection in the adapter. The OK menu item collects
 * the selected ids and finishes with them as the result.
 */
package com.obvenor.bellerex.module.album.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.album.detail2.SingleArticleAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 添加作品
 */
public class AddArticleActivity extends CommonBaseActivity<AddArticleContract.Presenter>
        implements AddArticleContract.View {

    @BindView(R.id.tv_article_count) public TextView tvArticleCount;
    @BindView(R.id.page_state_layout) public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) public XRecyclerView recyclerView;

    @Inject
    public SingleArticleAdapter adapter;

    /**
     * The injected adapter is used right after super.onCreate, so it must already be filled by
     * then. Refresh and load-more are off, so the list changes only through loadData.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_article);
        ButterKnife.bind(this);

        adapter.setEditMode(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            // 反选
            adapter.toggleSelection(position);
        });

        presenter.loadData(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_articles, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Items other than action_ok get default handling. action_ok is always consumed, whether
        // or not the page finishes.
        if (item.getItemId() != R.id.action_ok) {
            return super.onOptionsItemSelected(item);
        }

        String[] selectedIds = getSelectedIds();
        // With at least one item picked, the ids go back as a String[] under "data" with
        // RESULT_OK. With none picked, a toast asks for a choice and the page stays open.
        if (!ArrayUtils.isEmpty(selectedIds)) {
            // Return result and finish page
            Intent data = new Intent();
            data.putExtra("data", selectedIds);
            setResult(RESULT_OK, data);
            finish();
        } else {
            ToastUtils.show(this, "请选择需要添加的作品");
        }
        return true;
    }

    /**
     * Checks every adapter position in order, so the ids keep list order. For example, with five
     * items and positions 1 and 3 selected, it returns those two ids.
     */
    public final String[] getSelectedIds() {
        List<String> ids = new ArrayList<>();
        int count = adapter.size();
        for (int i = 0; i < count; i++) {
            if (adapter.isSelected(i)) {
                Article model = adapter.getItem(i);
                ids.add(model.getId());
            }
        }
        return ids.toArray(new String[ids.size()]);
    }

    @OnClick(R.id.tv_order_by) public void orderBy(View v) {
        // The view's selected state tracks the order. Unselected shows order_desc and loads with
        // 0, which matches the first load; selected shows order_asc and loads with 1.
        if (v.isSelected()) {
            v.setSelected(false);
            ((TextView) v).setText(R.string.order_desc);
            presenter.loadData(0);
        } else {
            v.setSelected(true);
            ((TextView) v).setText(R.string.order_asc);
            presenter.loadData(1);
        }
    }

    @Override
    public void setData(List<Article> result) {
        // The count comes from result.size() passed through FormatUtils, for example 12 items
        // gives the label followed by "(12)".
        tvArticleCount.setText(String.format(Locale.getDefault(), "%s (%s)",
                getString(R.string.profile_post_count),
                FormatUtils.formatAmount(result.size())));

        // Clearing first makes each delivery replace the list instead of adding to it. The empty
        // check then runs on the new contents.
        if (!adapter.isEmpty()) adapter.clear();
        adapter.addAll(result);

        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void setDataError(Throwable t) {

        // On error, any earlier items are dropped before the error state is shown.
        if (!adapter.isEmpty()) adapter.clear();
        pageStateLayout.showError();
    }
}
