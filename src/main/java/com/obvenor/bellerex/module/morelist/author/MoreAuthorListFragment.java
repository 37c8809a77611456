/*
 * Shows a refreshable, paged list of authors with their articles. onViewCreated binds the views
 * and attaches the injected adapter. It then wires pull-to-refresh, load-more and the error page's
 * retry button to presenter.fetchData with matching FetchMode values, and starts the first load.
 * onDataLoaded and onLoadError receive that mode. createLoadTransformer picks the loading UI for
 * it: the whole-page state, the refresh header plus page state, or the load-more footer.
 */
package com.obvenor.bellerex.module.morelist.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.AuthorArticle;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;

import io.reactivex.ObservableTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MoreAuthorListFragment extends BaseFragment<MoreAuthorListContract.Presenter> implements MoreAuthorListContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    /**
     * Injected before onViewCreated, which hands it to the recycler view and later reads items
     * from it on click.
     */
    @Inject
    public MoreAuthorListAdapter adapter;

    public MoreAuthorListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);

        recyclerView.setOnItemClickListener(this::onItemClick);

        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout ->
                presenter.fetchData(FetchMode.refresh));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout ->
                presenter.fetchData(FetchMode.loadMore));
        pageStateLayout.setErrorButtonClickListener(
                v -> presenter.fetchData(FetchMode.loading));

        presenter.fetchData(FetchMode.loading);
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), UserInfoActivity.class);
        // The position indexes the adapter directly, and the clicked item's user id selects the
        // profile to open.
        intent.putExtra("userId", adapter.get(position).getUserId());
        startActivityForResult(intent, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDataLoaded(Object data, FetchMode fetchMode) {
        List<AuthorArticle> list = (List<AuthorArticle>) data;
        // Any mode other than loadMore replaces the list; loadMore appends to it. Example: with 10
        // rows, a refresh returning 5 leaves 5, and a load-more returning 5 leaves 15.
        if (fetchMode != FetchMode.loadMore) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
        }

        // data must be a non-null list; an empty page adds nothing, so after a refresh the list
        // stays cleared.
        if (!list.isEmpty()) {
            adapter.addAll(list);
        }
    }

    @Override
    public void onLoadError(Throwable e, FetchMode fetchMode) {
        // A failed initial load or refresh clears the old rows, while a failed load-more keeps the
        // rows already shown.
        if (fetchMode != FetchMode.loadMore) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ObservableTransformer<T, T> createLoadTransformer(FetchMode fetchMode) {
        switch (fetchMode) {
            case loading:
                // The initial load drives the whole-page state, and only the refresh mode also
                // passes false to PageStateTransformer.
                return PageStateTransformer.apply(pageStateLayout);
            case refresh:
                return upstream -> upstream
                        .compose(RefreshLayoutTransformer.<T>apply(refreshLayout))
                        .compose(PageStateTransformer.<T>apply(pageStateLayout, false));
            case loadMore:
                return RefreshLayoutTransformer.apply(refreshLayout);

        }
        // Reached only for a mode that the cases above do not handle, which then gets no
        // transformer.
        return null;
    }

}
