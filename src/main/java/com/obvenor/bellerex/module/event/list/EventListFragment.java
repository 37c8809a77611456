/*
 * Shows a paged event list inside a pull-to-refresh layout, with a page-state layout for empty and
 * error screens. Refresh, load-more and the error button all call presenter.loadData, passing true
 * for a fresh first page and false for the next page. The presenter answers through setData or
 * setDataError with the same flag. A refresh replaces the adapter contents, while a load-more
 * appends to them.
 */
package com.obvenor.bellerex.module.event.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Event list with pull-to-refresh and load-more; setData and setDataError get a flag telling
 * whether the call answers a refresh.
 */
public class EventListFragment extends BaseFragment<EventListContract.Presenter> implements EventListContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public ObjectAdapter<Event> adapter;

    public EventListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, since every view field used below is null until then.
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((adapter, view1, position, id) -> {
            // this.adapter is needed because the lambda's own first parameter is also named
            // adapter and shadows the field.
            Event event = this.adapter.get(position);
            Navigator.go(getContext(), event.getTargetUrl());
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));

        pageStateLayout.setErrorButtonClickListener(view12 -> presenter.loadData(true));

        // Subclasses can return false from isAutoLoad to skip this first load, leaving loadData to
        // be triggered by a refresh or the error button.
        if (isAutoLoad()) {
            presenter.loadData(true);
        }
    }

    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void setData(List<Event> news, boolean refresh) {
        // On refresh, old rows are cleared before the new page is added; on load-more, only an
        // empty page marks the list as having no more data.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            refreshLayout.finishRefresh();
        } else {
            if (news.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.addAll(news);
        // The empty page shows only when the adapter is still empty after adding, so an empty
        // load-more after earlier pages keeps the content visible.
        showPageState(adapter.isEmpty(), false);
    }

    @Override
    public void setDataError(Throwable e, boolean refresh) {
        // Only a failed refresh changes the screen, by dropping the old rows and showing the error
        // page; a failed load-more leaves rows and page state as they were.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            showPageState(false, true);
        }
    }

    /**
     * empty wins over error: showPageState(true, true) shows the empty page.
     */
    public void showPageState(boolean empty, boolean error) {
        if (empty) {
            pageStateLayout.showEmpty();
        } else if (error) {
            pageStateLayout.showError();
        } else {
            pageStateLayout.showContent();
        }
    }
}
