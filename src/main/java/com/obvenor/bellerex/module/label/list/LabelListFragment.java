package com.obvenor.bellerex.module.label.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shared.core.rx.transformer.CombinedTransformer;
import app.shared.core.rx.transformer.PageStateHelper;
import app.shared.core.rx.transformer.RefreshHelper;
import app.shared.core.presenter.label.list.LabelListPresenter;
import app.shared.core.presenter.label.list.LabelListView;
import g.v.a.a.c.c.e_2;
import g.v.a.a.c.c.g_2;

import i.a.o_2;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Shows a refreshable list of Circle items. Subclasses can pick the presenter type and override
 * isAutoLoadEnabled to hold back the first fetch.
 */
public class LabelListFragment<T extends LabelListPresenter> extends VPFragment<T> implements LabelListView {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    public ObjectAdapter<Circle> adapter;

    public LabelListFragment() {
        super(R.layout.fragment_refresh_list);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must run before anything below, since every following line uses the bound views.
        ButterKnife.bind(this, view);


        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onCircleItemClick);

        // The casts pick which a(...) overload gets each listener. Pull-to-refresh and load-more
        // differ only in the FetchMode passed to fetch.
        refreshLayout.a((g_2) refreshLayout -> presenter.fetch(FetchMode.refresh));
        refreshLayout.a((e_2) refreshLayout -> presenter.fetch(FetchMode.loadMore));

        // Retrying from the error page reuses the initial loading mode, not refresh.
        pageStateLayout.setErrorButtonClickListener(v -> presenter.fetch(FetchMode.loading));

        if (isAutoLoadEnabled()) {
            presenter.fetch(FetchMode.loading);
        }
    }

    public void onCircleItemClick(RecyclerView parent, View view, int position, long id) {
        // The circle name is sent under the "label" extra, with request code 1.
        Circle circle = adapter.d(position);
        Intent mIntent = new Intent(getContext(), CircleDetailActivity.class);
        mIntent.putExtra("label", circle.getCircleName());
        startActivityForResult(mIntent, 1);
    }
    @Override
    public <T> o_2<T, T> createTransformer(FetchMode fetchMode) {
        switch (fetchMode) {
            case refresh:
                // Refresh drives both the refresh layout and the page state; only the initial
                // loading mode passes true to loadingState.
                return new CombinedTransformer<>(RefreshHelper.refreshState(refreshLayout),
                        PageStateHelper.loadingState(pageStateLayout, false));
            case loading:
                return PageStateHelper.loadingState(pageStateLayout, true);
            case loadMore:
                return RefreshHelper.refreshState(refreshLayout);
        }
        // Any FetchMode not handled above yields a null transformer.
        return null;
    }

    @Override
    public void onDataLoaded(Object data, FetchMode fetchMode) {
        // Unchecked cast: data must be a List of Circle, and a non-List throws ClassCastException
        // here.
        List<Circle> circles = (List<Circle>) data;
        // Every mode except loadMore may call b() before new items are added; a load-more result
        // goes straight to a().
        if (fetchMode != FetchMode.loadMore && !adapter.c()) {
            adapter.b();
        }
        // An empty page adds nothing to the adapter.
        if (!circles.isEmpty()) {
            adapter.a(circles);
        }
    }

    @Override
    public void onDataError(Throwable throwable, FetchMode fetchMode) {
        // Same step as in onDataLoaded, without adding any items.
        if (fetchMode != FetchMode.loadMore && !adapter.c()) {
            adapter.b();
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public int getMenuRes() {
        return 0;
    }

    public boolean isAutoLoadEnabled() {
        return true;
    }
}
