/*
 * Shows a user's ranking in a refresh layout with an injected adapter, a placeholder image for
 * empty or failed loads, and item clicks that open UserInfoActivity. A list can be pushed in
 * through setData(List) before or after the view exists: it is cached in mData and replayed in
 * onViewCreated. Further pages come from the presenter, which calls back setData or setDataError
 * with the refresh flag.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Ranking;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class RankingListFragment extends BaseFragment<RankingListContract.Presenter>
        implements RankingListContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_negative_holder)
    ImageView ivNegativeHolder;
    @Inject
    RankingListAdapter mAdapter;

    /**
     * Last list pushed in from outside; it is kept across view destruction so a recreated view can
     * show it again.
     */
    private List<Ranking> mData;
    /**
     * True only between onViewCreated and onDestroyView, while the bound views may be touched.
     */
    private boolean isLoaded;

    public RankingListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
            intent.putExtra("userId", mAdapter.get(position).getUserId());
            startActivityForResult(intent, 1);
        });

        // Both gestures start disabled. The listeners below fire only once a gesture is enabled:
        // refresh resets presenter paging, and load more fetches the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));

        if (mData != null) {
            setData(mData, true);
        }
        isLoaded = true;
    }

    /**
     * Before the view exists this only stores the list. Afterwards it also shows the list at once
     * and calls loadData(true), so the presenter's next load more asks for page 2.
     */
    public void setData(List<Ranking> data) {
        mData = data;
        if (isLoaded) {
            setData(data, true);
            presenter.loadData(true);
        }
    }

    @Override
    public void setData(List<Ranking> data, boolean isRefresh) {
        // A refresh replaces the contents and clears the no-more-data state, while an appended
        // empty page marks the end.
        if (isRefresh) {
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }
            refreshLayout.resetNoMoreData();
        } else {
            // 无更多数据
            if (data.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        mAdapter.addAll(data);

        // The check uses the adapter's total size after appending, so an empty page added to
        // existing rows keeps the placeholder hidden.
        if (mAdapter.isEmpty()) {
            ivNegativeHolder.setVisibility(View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.empty_data);
        } else {
            ivNegativeHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataError(Throwable e, boolean isRefresh) {
        // Only a failed refresh empties the list and shows the network error image; a failed
        // append leaves existing rows in place.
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
        isLoaded = false;
    }
}
