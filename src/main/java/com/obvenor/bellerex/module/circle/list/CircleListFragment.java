/*
 * Shows circles in a list and opens a circle's detail screen when a row is tapped. Fields are
 * injected before onViewCreated, which binds the views, attaches the presenter and starts the
 * first load; onDestroyView detaches the presenter. The presenter answers through setData or
 * setDataError, which also switch a placeholder image for empty or failed lists.
 * invalidCircleButton lets outside code update one visible row's follow button without rebinding
 * the adapter.
 */
package com.obvenor.bellerex.module.circle.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class CircleListFragment extends BaseFragment<CircleListContract.Presenter>
        implements CircleListContract.View {
    @Inject
    CircleListContract.Presenter mPresenter;
    @Inject
    CircleListAdapter mAdapter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_negative_holder)
    ImageView ivNegativeHolder;

    /**
     * Must be set before onViewCreated to reach the adapter, since it is handed to the adapter
     * only there.
     */
    CircleListAdapter.OnSelectListener onSelectListener;

    public void setOnSelectListener(CircleListAdapter.OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Attached before any loadData call, because the presenter may call setData straight back
        // on this view.
        mPresenter.takeView(this);

        mAdapter.setOnSelectListener(onSelectListener);

        recyclerView.setAdapter(mAdapter);
        // The tapped row's circle id and name are passed as extras under the keys the circle
        // screens read, with request code 1.
        recyclerView.setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent(getContext(), CircleDetailActivity.class);
            intent.putExtra("circleId", mAdapter.get(position).getCircleId());
            intent.putExtra("circleName", mAdapter.get(position).getCircleName());
            startActivityForResult(intent, 1);
        });

        // Pull-to-refresh and load-more are both switched off, so the listeners set below fire
        // only if something enables them later.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> mPresenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.loadData(false));

        // The first load is a refresh, so it replaces any rows already in the adapter.
        mPresenter.loadData(true);
    }

    @Override
    public void setData(List<Circle> data, boolean refresh) {
        // A refresh empties the adapter before adding. On load-more, an empty page marks the end
        // of the data, so the layout stops offering further loads.
        if (refresh) {
            if (!mAdapter.isEmpty()) mAdapter.clear();
        } else {
            if (data.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.addAll(data);

        // The placeholder depends on the adapter after the add. For example, a refresh returning
        // zero circles leaves size 0 and shows the empty-data image.
        if (mAdapter.isEmpty()) {
            ivNegativeHolder.setVisibility(android.view.View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.empty_data);
        } else {
            ivNegativeHolder.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void setDataError(Throwable e, boolean refresh) {
        e.printStackTrace();

        // Only a failed refresh clears the list and shows the network-error image; a failed
        // load-more keeps the rows already shown.
        if (refresh) {
            if (!mAdapter.isEmpty()) mAdapter.clear();
            ivNegativeHolder.setVisibility(android.view.View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.network_error);
        }
    }

    public void invalidCircleButton(Circle circle) {
        // A linear scan finds the first row with the same circle id; -1 means the circle is not
        // listed and nothing changes.
        int position = -1;
        int count = mAdapter.size();
        for (int i = 0; i < count; i++) {
            if (mAdapter.get(i).getCircleId().equals(circle.getCircleId())) {
                position = i;
                break;
            }
        }
        if (position == -1) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager)
                recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // Returns null for rows not currently laid out, and those rows are left untouched here.
        android.view.View targetItem = layoutManager.findViewByPosition(position);
        if (targetItem != null) {
            BaseAdapter.BaseViewHolder holder = (BaseAdapter.BaseViewHolder)
                    recyclerView.getChildViewHolder(targetItem);
            if (holder != null) {
                Button btnCircleFollow = holder.getView(R.id.btn_circle_follow);
                // An active circle shows a disabled "followed" label; an inactive one re-enables
                // the follow button.
                if (circle.isActive()) {
                    btnCircleFollow.setText(R.string.followed);
                    btnCircleFollow.setEnabled(false);
                } else {
                    btnCircleFollow.setText(R.string.follow);
                    btnCircleFollow.setEnabled(true);
                }
            }
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        // Lets presenters compose their streams with this fragment's refresh layout.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view reference once the view hierarchy is torn down.
        mPresenter.dropView();
    }
}
