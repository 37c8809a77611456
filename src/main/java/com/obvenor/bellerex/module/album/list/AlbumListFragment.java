package com.obvenor.bellerex.module.album.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Paged album list driven by a presenter. Subclasses can change the layout, the adapter and
 * whether the first load starts on its own.
 */
public class AlbumListFragment<T extends AlbumListContract.Presenter> extends VPFragment<T> implements AlbumListContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    /**
     * Injected, not assigned in this class. It must be set before onViewCreated, because
     * setAdapter, onItemClick and the data callbacks all dereference it.
     */
    @Inject
    public ObjectAdapter<Album> adapter;

    public AlbumListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    /**
     * A custom layout must keep the three ids the view binding looks up.
     */
    public AlbumListFragment(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This must run first, since the three view fields stay null until they are bound.
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);

        recyclerView.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> presenter.loadData(false));
        pageStateLayout.setErrorButtonClickListener(v -> {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        });
        if (shouldAutoLoad()) {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        }
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), AlbumDetailActivity.class);
        intent.putExtra("albumId", adapter.get(position).getId());
        startActivityForResult(intent, 1);
    }

    public boolean shouldAutoLoad() {
        return true;
    }

    @Override
    public void setData(List<Album> entities, boolean refresh) {
        // A null list fails at isEmpty.
        // Skipped for loadMore, so paging never takes this branch; refresh and the first load do.
        if (refresh && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (!entities.isEmpty()) {
            adapter.addAll(entities);
        }
        // A first load or refresh ends in the empty or the content page; loadMore leaves the page.
        if (refresh) {
            if (adapter.isEmpty()) {
                pageStateLayout.showEmpty();
            } else {
                pageStateLayout.showContent();
            }
        }
    }

    @Override
    public void setDataError(Throwable e, boolean refresh) {
        // Same condition as in setData, so a failed refresh or first load reaches the same
        // adapter step as a successful one.
        if (refresh && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (refresh) {
            pageStateLayout.showError();
        }
    }

    @Override
    public void onFragmentVisible() {
    }

    @Override
    public void onFragmentInvisible() {
    }

    /**
     * The refresh layout's pull-to-refresh or load-more ends with the request.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public int getVisibilityMode() {
        return 0;
    }
}
