/*
 * Shows a refreshable article list with an injected header view and a title row, loading through
 * the presenter once per created view. The first onResume after onViewCreated starts the load, and
 * pull-to-refresh and the error button reload. setData and setDataError update the adapter and the
 * placeholder image. onDestroyView clears the loaded flag so a rebuilt view loads again.
 * UnFollowingFragment_MembersInjector sets the injected fields, and onViewCreated needs them set
 * before it runs.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.square.unfollowing.header.UnFollowingHeaderView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class UnFollowingFragment extends BaseFragment<UnFollowingContract.Presenter>
        implements UnFollowingContract.View {

    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.page_state_layout)
    PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_negative_holder)
    ImageView ivNegativeHolder;

    @Inject
    UnFollowingHeaderView mHeaderView;
    @Inject
    TextView mTitleView;
    @Inject
    ArticleListAdapter mAdapter;
    @Inject
    RecyclerView.ItemDecoration mItemDecoration;

    /**
     * True once this view has started its first load; it keeps onResume from reloading each time
     * the screen returns.
     */
    private boolean isLoaded = false;

    public UnFollowingFragment() {
        super(R.layout.fragment_following_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6265, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // Binding must come first, because every listener below is attached to a view field that
        // it fills.
        ButterKnife.bind(this, view);

        pageStateLayout.setErrorButtonClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6274, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The error button reloads with initLoading true, while pull-to-refresh passes false;
            // both replace the list.
            presenter.loadData(true, true);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 6273, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.loadData(true, false);
        });
        refreshLayout.setRefreshFooter(new PullRefreshFooter(getContext(), R.layout.square_pull_refresh_footer));
        // Pull-up loading is off, so this layout never issues a load-more request.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setAdapter(mAdapter);
        // The header is added under the key header. The title row uses its own key, so it can be
        // swapped without touching this header.
        recyclerView.addHeaderView(mHeaderView, "header");

        recyclerView.addItemDecoration(mItemDecoration);

        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            if (PatchProxy.proxy(new Object[]{parent, view1, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 6272, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Article article = mAdapter.get(position);
            Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
            intent.putExtra("articleId", article.getId());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            presenter.loadData(true, true);
        }
    }

    @Override
    public void setData(List<Article> data, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{data, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6267, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isRefresh) {
            // A refresh empties the list and resets the no-more-data state. A non-refresh load
            // that returns nothing marks the end of the list instead.
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }
            refreshLayout.resetNoMoreData();
        } else if (data.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Removing the title by key before adding it keeps a single title header across repeated
        // loads. No title is shown before the first result arrives.
        recyclerView.removeHeaderView("title");
        recyclerView.addHeaderView(mTitleView, "title");
        mAdapter.addAll(data);

        // The empty-data image appears whenever the list view reports empty after the new items
        // are added, and is hidden otherwise.
        if (recyclerView.isEmpty()) {
            ivNegativeHolder.setVisibility(View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.empty_data);
        } else {
            ivNegativeHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataError(Throwable t, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{t, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6268, new Class[]{Throwable.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a failed refresh clears the list and shows the network-error image. A failed
        // non-refresh load leaves the shown items and image as they are.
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6269, new Class[0], LoadingTransformer.class);
        if (proxyResult.isSupported) {
            return (LoadingTransformer) proxyResult.result;
        }
        // Wraps refreshLayout in a LoadingTransformer that works for load streams of any element
        // type.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6270, new Class[0], LoadingTransformer2.class);
        if (proxyResult.isSupported) {
            return (LoadingTransformer2) proxyResult.result;
        }
        // Same as above, but built over pageStateLayout and returned as a LoadingTransformer2.
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Resetting the flag after the view is torn down makes the next onResume of a rebuilt view
        // load again.
        isLoaded = false;
    }
}
