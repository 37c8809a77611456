/*
 * Shows a paged income list backed by IncomeInfoAdapter, with pull-to-refresh, load-more and a
 * page state layout for empty and error screens. onViewCreated wires the listeners and triggers
 * the first load. The presenter answers through setData or setDataError, whose isRefresh flag
 * decides whether the list is replaced or extended. Tapping a row opens that row's article.
 */
package com.obvenor.bellerex.module.author.detail.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.IncomeInfo;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class IncomeInfoFragment extends BaseFragment<IncomeInfoContract.Presenter> implements IncomeInfoContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public IncomeInfoAdapter adapter;

    public IncomeInfoFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(layout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadData(false));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(true));
        recyclerView.setAdapter(adapter);
        // Rows without an article ignore the tap; otherwise article detail is started with request
        // code 1.
        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            Article article = adapter.get(position).getArticle();
            if (article != null) {
                Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                intent.putExtra("articleId", article.getId());
                startActivityForResult(intent, 1);
            }
        });

        presenter.loadData(true);
    }

    @Override
    public void setData(List<IncomeInfo> incomes, boolean isRefresh) {
        // A refresh empties the adapter before adding, and a load-more that returns an empty page
        // puts the layout into its no-more-data state; a non-empty load-more just appends.
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            refreshLayout.finishRefresh();
        } else if (incomes.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addAll(incomes);

        // Checked after adding: a refresh that returns nothing shows the empty page, but an empty
        // load-more after earlier pages keeps the content shown.
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void setDataError(Throwable e, boolean isRefresh) {
        e.printStackTrace();
        // Only a failed refresh clears rows and shows the error page, whose button retries a
        // refresh; a failed load-more leaves the list as it was.
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            pageStateLayout.showError();
        }
    }
}
