/*
 * Screen that lists the followed label cards, with pull-to-refresh and load-more. onCreate wires
 * refresh to loadData(true) and load-more to loadData(false), then starts with a refresh. Results
 * arrive through setData or setDataError, and the isRefresh flag tells whether they replace the
 * list or add a further page. The injected adapter is shared by the list, the click handler and
 * both callbacks. The placeholder image is updated from the adapter's state after each result.
 */
package com.obvenor.bellerex.module.square.following.labels;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class LabelCardListActivity extends CommonBaseActivity<LabelCardListContract.Presenter>
        implements LabelCardListContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These view fields are filled by ButterKnife.bind through LabelCardListActivity_ViewBinding
     * and set back to null by its unbind.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_negative_holder)
    ImageView ivNegativeHolder;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    /**
     * Assigned by LabelCardListActivity_MembersInjector.injectMAdapter, not created in this class.
     */
    @Inject
    LabelCardListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6140,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_refresh_list);
        // Binding must follow setContentView, because the views are looked up from the window's
        // decor view.
        ButterKnife.bind(this);

        // The lambda parameter shadows the refreshLayout field. Pull-to-refresh calls
        // loadData(true), and load-more calls loadData(false).
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 6146,
                    new Class[]{RefreshLayout.class}, void.class).isSupported) {
                return;
            }
            presenter.loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 6145,
                    new Class[]{RefreshLayout.class}, void.class).isSupported) {
                return;
            }
            presenter.loadData(false);
        });

        recyclerView.setAdapter(mAdapter);
        // Reads the tapped card from the adapter by position and opens circle detail with both the
        // "circleId" and "circleName" extras.
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                    changeQuickRedirect, false, 6144,
                    new Class[]{RecyclerView.class, View.class, int.class, long.class}, void.class).isSupported) {
                return;
            }
            LabelCard labelCard = mAdapter.get(position);
            Intent intent = new Intent(this, CircleDetailActivity.class);
            intent.putExtra("circleId", labelCard.getCircleId());
            intent.putExtra("circleName", labelCard.getCircleName());
            startActivity(intent);
        });

        // The first load runs as a refresh, so its result clears the adapter and resets the
        // no-more-data state.
        presenter.loadData(true);
    }

    @Override
    public void setData(List<LabelCard> data, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{data, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 6141, new Class[]{List.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // On refresh, old items are dropped and the no-more-data flag is reset so that load-more
        // works again. On a load-more that returns an empty list, the layout is told there is no
        // more data. A non-empty page is simply appended.
        if (isRefresh) {
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }
            refreshLayout.resetNoMoreData();
        } else if (data.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        mAdapter.addAll(data);

        // The placeholder follows the whole adapter, not just this page. An empty load-more page
        // after earlier items keeps it hidden, while a refresh that returns 0 cards shows
        // empty_data.
        if (mAdapter.isEmpty()) {
            ivNegativeHolder.setVisibility(View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.empty_data);
        } else {
            ivNegativeHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataError(Throwable t, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{t, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 6142, new Class[]{Throwable.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Only a refresh error clears the list and shows network_error. A failed load-more leaves
        // the existing items and the placeholder unchanged.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6143,
                new Class[0], LoadingTransformer.class);
        if (result.isSupported) {
            return (LoadingTransformer) result.result;
        }
        // The returned transformer is tied to this screen's refreshLayout, so loading driven
        // through it is reflected in that layout.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }
}
