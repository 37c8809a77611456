/*
 * One page of the wallet record list: the first load, pull-to-refresh and the error retry button
 * all ask the presenter for a refresh, while load-more asks for the next batch. The presenter
 * answers through setData or setDataError with the same isRefresh flag. That flag decides whether
 * the adapter is replaced or appended to and which refresh-layout state is ended.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.WalletRecord;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class WalletRecordListFragment extends BaseFragment<WalletRecordListContract.Presenter> implements WalletRecordListContract.View {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public WalletRecordListAdapter adapter;

    public WalletRecordListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        recyclerView.setAdapter(adapter);
        // true means a refresh from the start, false a load-more that appends.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadData(false));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(true));
        presenter.loadData(true);
    }

    @Override
    public void setData(List<WalletRecord> data, boolean isRefresh) {
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            refreshLayout.finishRefresh();
        } else {
            // An empty page from load-more is the only case that reaches refreshLayout.finishLoadMoreWithNoMoreData().
            if (data.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // For example, a refresh returning an empty list after ten items clears the adapter and
        // shows the empty state. A load-more returning an empty list keeps the ten items, ends
        // load-more with no more data and shows content.
        adapter.addAll(data);
        // Page state is chosen after adapter.addAll(data), so it reflects the adapter and not just this
        // batch.
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void setDataError(Throwable e, boolean isRefresh) {
        // Load-more errors leave the list and page state as they are; only a refresh error clears
        // the list and shows the error state, whose button triggers another refresh.
        if (isRefresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            pageStateLayout.showError();
        }
    }
}
