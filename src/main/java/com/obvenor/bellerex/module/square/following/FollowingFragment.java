/*
 * Shows the following feed as a pull-to-refresh article list, with a header of label cards and a
 * placeholder image for empty or failed loads. onViewCreated connects refresh, load-more, retry
 * and item clicks to the injected presenter. The first onResume after each view creation starts a
 * full load. The presenter answers through setData, setDataError, addArticleFirst, setLabelData
 * and onLabelFollowChanged, which update the injected ArticleListAdapter and the views bound by
 * ButterKnife. isLoaded is shared by onResume and onDestroyView so that the load runs once per
 * view.
 */
package com.obvenor.bellerex.module.square.following;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.square.following.header.FollowingHeaderView;
import com.obvenor.bellerex.utils.ArrayUtils;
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

public class FollowingFragment extends BaseFragment<FollowingContract.Presenter> implements FollowingContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    ArticleListAdapter mAdapter;
    @Inject
    FollowingHeaderView mHeaderView;
    @Inject
    RecyclerView.ItemDecoration mItemDecoration;
    @BindView(R.id.page_state_layout)
    PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_negative_holder)
    ImageView ivNegativeHolder;

    /**
     * Set on the first onResume and cleared in onDestroyView, so each new view loads once.
     */
    private boolean isLoaded = false;

    public FollowingFragment() {
        super(R.layout.fragment_following_list);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6077, new Class[]{android.view.View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binding must run first, because every listener and setup call below uses the bound
        // views.
        ButterKnife.bind(this, view);
        refreshLayout.setRefreshFooter(new PullRefreshFooter(getContext(), R.layout.square_pull_refresh_footer));
        // Pull-to-refresh reloads from the start without the full-page loading state. Load-more
        // appends the next page. The error button retries with the full-page loading state.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 6090, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.loadData(true, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 6089, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.loadData(false, false);
        });
        pageStateLayout.setErrorButtonClickListener(view1 -> {
            if (PatchProxy.proxy(new Object[]{view1}, this, changeQuickRedirect, false, 6088, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            presenter.loadData(true, true);
        });

        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(mItemDecoration);
        // Opens the detail screen for the tapped article, passing its id as the "articleId" extra.
        recyclerView.setOnItemClickListener((parent, view1, position, viewType) -> {
            if (PatchProxy.proxy(new Object[]{parent, view1, new Integer(position), new Long(viewType)}, this, changeQuickRedirect, false, 6087, new Class[]{RecyclerView.class, android.view.View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Only the first resume after view creation loads, with page loading shown. Later resumes
        // keep the current list.
        if (!isLoaded) {
            isLoaded = true;
            presenter.loadData(true, true);
        }
    }

    @Override
    public void setData(List<Article> data, boolean isRefresh) {

        if (PatchProxy.proxy(new Object[]{data, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6079, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A refresh replaces the list and re-enables load-more. A load-more that returns an empty
        // page marks the end, so no further load-more is offered.
        if (isRefresh) {
            // reset
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }
            refreshLayout.resetNoMoreData();
        } else {
            if (data.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mAdapter.addAll(data);

        // The placeholder follows the list's state after the change. For example, a refresh that
        // returns no articles leaves the list empty and shows empty_data.
        if (recyclerView.isEmpty()) {
            ivNegativeHolder.setVisibility(android.view.View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.empty_data);
        } else {
            ivNegativeHolder.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void setDataError(Throwable error, boolean isRefresh) {

        if (PatchProxy.proxy(new Object[]{error, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6080, new Class[]{Throwable.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a failed refresh clears the list and shows the network_error image. A failed
        // load-more leaves the loaded articles in place.
        if (isRefresh) {
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }

            ivNegativeHolder.setVisibility(android.view.View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.network_error);
        }
    }

    @Override
    public void addArticleFirst(Article article) {

        if (PatchProxy.proxy(new Object[]{article}, this, changeQuickRedirect, false, 6081, new Class[]{Article.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inserts at the top and hides the placeholder, since the list now holds at least one
        // item.
        mAdapter.add(0, article);
        ivNegativeHolder.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onLabelFollowChanged(String code, boolean following, boolean isInit) {

        if (PatchProxy.proxy(new Object[]{code, new Byte(following ? (byte) 1 : (byte) 0), new Byte(isInit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6082, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The initial report is ignored. A later follow change refreshes the feed without the
        // full-page loading state.
        if (!isInit) {
            presenter.loadData(true, false);
        }
    }

    @Override
    public void setLabelData(List<LabelCard> data) {

        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6083, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The header is always removed by its "header" key first, so repeated calls don't add a
        // second copy. It is added back only when there are cards.
        if (ArrayUtils.isEmpty(data)) {
            recyclerView.removeHeaderView("header");
        } else {
            recyclerView.removeHeaderView("header");
            recyclerView.addHeaderView(mHeaderView, "header");
            mHeaderView.setData(data);
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6084, new Class[0], LoadingTransformer.class);
        if (result.isSupported) {
            return (LoadingTransformer) result.result;
        }
        // Delegates to RefreshLayoutTransformer.apply with the bound refreshLayout. Call it only
        // while the view is bound, because unbinding sets refreshLayout to null.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6085, new Class[0], LoadingTransformer2.class);
        if (result.isSupported) {
            return (LoadingTransformer2) result.result;
        }
        // Works the same way for the page state layout, which also shows the error button used for
        // retry.
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Cleared so the next view created for this fragment loads again on its first resume.
        isLoaded = false;
    }

}
