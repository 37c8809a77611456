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
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.core.base.rx.CombinedTransformer;
import app.common.core.base.rx.PageStateHelper;
import app.common.core.base.rx.RefreshHelper;
import app.common.core.feature.album.list.AlbumListView;
import app.common.core.feature.album.list.AlbumPresenter;
import g.v.a.a.c.c.e_2;
import g.v.a.a.c.c.g_2;

import i.a.o_2;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Paged album list driven by a presenter. Subclasses can change the layout, the adapter and
 * whether the first load starts on its own.
 */
public class AlbumListFragment<T extends AlbumPresenter> extends VPFragment<T> implements AlbumListView {

    @BindView
    public PageStateLayout pageStateLayout;

    @BindView
    public SmartRefreshLayout refreshLayout;

    @BindView
    public XRecyclerView recyclerView;

    /**
     * Not assigned in this class. It must be set before onViewCreated, because setAdapter,
     * onItemClick and the data callbacks all dereference it.
     */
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
        refreshLayout.a((g_2) layout -> presenter.load(FetchMode.refresh));
        refreshLayout.a((e_2) layout -> presenter.load(FetchMode.loadMore));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.load(FetchMode.loading));
        if (shouldAutoLoad()) {
            presenter.load(FetchMode.loading);
        }
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), AlbumDetailActivity.class);
        intent.putExtra("albumId", adapter.d(position).getId());
        startActivityForResult(intent, 1);
    }

    public boolean shouldAutoLoad() {
        return true;
    }

    @Override
    public void onDataLoaded(Object data, FetchMode fetchMode) {
        // Unchecked cast: the presenter must pass a List<Album>, and a null list fails at isEmpty.
        List<Album> entities = (List<Album>) data;
        // Skipped for loadMore, so paging never takes this branch; refresh and initial loading do.
        if (fetchMode != FetchMode.loadMore && !adapter.c()) {
            adapter.b();
        }
        if (!entities.isEmpty()) {
            adapter.a(entities);
        }
    }

    @Override
    public void onLoadError(Throwable e, FetchMode mode) {
        // Same condition as in onDataLoaded, so a failed refresh or initial load reaches the same
        // adapter step as a successful one.
        if (mode != FetchMode.loadMore && !adapter.c()) {
            adapter.b();
        }
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public <T> o_2<T, T> createLoadTransformer(FetchMode fetchMode) {
        switch (fetchMode) {
            case loading:
                // Initial loading passes true where refresh passes false. loadMore skips the
                // page-state layout, and any other mode returns null.
                return PageStateHelper.transformer(pageStateLayout, true);
            case refresh:
                return new CombinedTransformer<>(
                        RefreshHelper.transformer(refreshLayout),
                        PageStateHelper.transformer(pageStateLayout, false)
                );
            case loadMore:
                return RefreshHelper.transformer(refreshLayout);
            default:
                return null;
        }
    }

    @Override
    public int getFlags() {
        return 0;
    }
}
