package com.obvenor.bellerex.module.label.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Shows a refreshable list of Circle items. Subclasses can pick the presenter type and override
 * isAutoLoadEnabled to hold back the first fetch.
 */
public class LabelListFragment<T extends LabelListContract.Presenter> extends VPFragment<T> implements LabelListContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    @Inject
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

        // Pull-to-refresh and load-more differ only in the flag passed to loadData.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));

        // Retrying from the error page reuses the initial loading state.
        pageStateLayout.setErrorButtonClickListener(v -> {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        });

        if (isAutoLoadEnabled()) {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        }
    }

    public void onCircleItemClick(RecyclerView parent, View view, int position, long id) {
        // The circle name is sent under the "label" extra, with request code 1.
        Circle circle = adapter.get(position);
        Intent mIntent = new Intent(getContext(), CircleDetailActivity.class);
        mIntent.putExtra("label", circle.getCircleName());
        startActivityForResult(mIntent, 1);
    }
    /**
     * The refresh layout's pull-to-refresh or load-more ends with the request.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void setData(List<Circle> circles, boolean refresh) {
        // A first load or refresh may call clear() before new items are added; a load-more result
        // goes straight to addAll().
        if (refresh && !adapter.isEmpty()) {
            adapter.clear();
        }
        // An empty page adds nothing to the adapter.
        if (!circles.isEmpty()) {
            adapter.addAll(circles);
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
    public void setDataError(Throwable throwable, boolean refresh) {
        // Same step as in setData, without adding any items.
        if (refresh && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (refresh) {
            pageStateLayout.showError();
        }
    }

    @Override
    public void onFragmentInvisible() {

    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public int getVisibilityMode() {
        return 0;
    }

    public boolean isAutoLoadEnabled() {
        return true;
    }
}
