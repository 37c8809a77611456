/*
 * Shows a pull-to-refresh, load-more list of events. The list is filled by an injected presenter
 * and adapter, and a tapped row opens its target URL. The presenter calls setData or setDataError
 * with the refresh flag, and the fragment updates the adapter, the no-more-data state and an empty
 * or error image. The presenter is attached once the views exist and detached when they are
 * destroyed.
 */
package com.obvenor.bellerex.module.events.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.LoadingTransformer;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class EventListFragment extends BaseFragment implements EventListContract.View {

    @Inject
    protected EventListContract.Presenter mPresenter;
    @Inject
    protected ObjectAdapter<Event> mAdapter;

    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    protected XRecyclerView recyclerView;
    @BindView(R.id.iv_negative_holder)
    protected ImageView ivNegativeHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first because the lines after it use the bound views.
        ButterKnife.bind(this, view);
        // The presenter must hold the view before the first load below, which starts as a refresh.
        mPresenter.takeView(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnItemClickListener((parent, itemView, position, id) -> {
            Event event = mAdapter.get(position);
            Navigator.go(getContext(), event.getTargetUrl());
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadData(false);
        });
        mPresenter.loadData(true);
    }

    @Override
    public void setData(List<Event> events, boolean isRefresh) {
        // A refresh replaces the list. An empty load-more page marks the end of the data, and its
        // items are still appended.
        if (isRefresh) {
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }
        } else {
            if (events.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mAdapter.addAll(events);
        // The placeholder reflects the whole list after adding, so an empty refresh shows the
        // empty-data image.
        if (mAdapter.isEmpty()) {
            ivNegativeHolder.setVisibility(View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.empty_data);
        } else {
            ivNegativeHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataError(Throwable e, boolean isRefresh) {
        // Only a failed refresh clears the list and shows the network error image. A failed
        // load-more keeps the current items.
        if (isRefresh) {
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }
            ivNegativeHolder.setVisibility(View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.network_error);
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view so that the presenter stops using this fragment's destroyed views.
        mPresenter.dropView();
    }
}
