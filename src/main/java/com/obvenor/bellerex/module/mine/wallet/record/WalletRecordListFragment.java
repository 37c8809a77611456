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

import g.o.a.d.n.LifecycleProvider;
import g.o.a.d.n.RefreshHelper;
import g.o.a.g.t.t.p.WalletRecordListPresenter;
import g.o.a.g.t.t.p.WalletRecordListView;

import java.util.List;

import bellerex.obvenor.com.R;

public class WalletRecordListFragment extends BaseFragment<WalletRecordListPresenter> implements WalletRecordListView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    public WalletRecordListAdapter adapter;

    public WalletRecordListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    /**
     * Lifecycle is tied to the refresh layout rather than to the fragment.
     */
    @Override
    public <T> LifecycleProvider<T> bindLifecycle() {
        return RefreshHelper.bindRefreshLayout(refreshLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh, the error button and the first load all call loadRecords(true). Only
        // load-more passes false.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadRecords(true));
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadRecords(false));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadRecords(true));
        presenter.loadRecords(true);
    }

    @Override
    public void onRecordsLoaded(List<WalletRecord> data, boolean isRefresh) {
        if (isRefresh) {
            if (!adapter.c()) {
                adapter.b();
            }
            refreshLayout.g();
        } else {
            // An empty page from load-more is the only case that reaches refreshLayout.d().
            if (data.isEmpty()) {
                refreshLayout.d();
            }
        }
        adapter.a(data);
        // Page state is chosen after adapter.a(data), so it reflects the adapter and not just this
        // batch.
        if (adapter.c()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void onLoadError(Throwable e, boolean isRefresh) {
        // Only refresh failures change the page. A failed load-more leaves the rows and page state
        // as they are.
        if (isRefresh) {
            if (!adapter.c()) {
                adapter.b();
            }
            pageStateLayout.showError();
        }
    }
}
