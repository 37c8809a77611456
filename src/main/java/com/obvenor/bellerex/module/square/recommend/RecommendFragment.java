/*
 * Shows the recommended mixed feed of articles, albums and ads in a pull-to-refresh list with an
 * optional banner header. onViewCreated wires the refresh, load-more, error-retry and item-click
 * handlers; the load handlers route through Apps.isGuestModeWithModal before asking the presenter
 * to load. The presenter answers through setData, setDataError and setBannerData, and drives its
 * loading UI through bindToRefreshLayout and bindToPageStateLayout. The first load happens in
 * onResume and is guarded by isLoaded, which onDestroyView clears so that a new view loads again.
 * Each method and listener except the constructor first lets a PatchProxy hot patch take over the
 * call.
 */
package com.obvenor.bellerex.module.square.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.square.recommend.header.RecommendHeaderView;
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

public class RecommendFragment extends BaseFragment<RecommendContract.Presenter> implements RecommendContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.page_state_layout)
    PageStateLayout pageStateLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    @BindView(R.id.iv_negative_holder)
    ImageView ivNegativeHolder;

    @Inject MixArticleListAdapter mAdapter;
    @Inject RecyclerView.ItemDecoration mItemDecoration;
    @Inject RecommendHeaderView mHeaderView;

    /**
     * True from the first onResume until onDestroyView, so the initial load runs once per view.
     */
    private boolean isLoaded = false;

    public RecommendFragment() {
        super(R.layout.fragment_recommend_list);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6210,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        // Must run first, because every line below dereferences the bound views.
        ButterKnife.bind(this, view);
        refreshLayout.setRefreshFooter(new PullRefreshFooter(getContext(), R.layout.square_pull_refresh_footer));
        // If isGuestModeWithModal returns false, the first page is reloaded at once. Otherwise the
        // reload waits for the modal callback, and it runs only if that callback reports
        // RESULT_CANCELED.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 6223,
                    new Class[]{RefreshLayout.class}, void.class).isSupported) {
                return;
            }
            if (!Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 6224,
                        new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
                    return;
                }
                // Any other result code ends the refresh without a reload.
                if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.loadData(true, false);
                }
            })) {
                presenter.loadData(true, false);
            }
        });
        // The size test short-circuits. With fewer than 20 items the guest check is never made and
        // the next page loads directly. With 20 or more, a true result from the guest check
        // returns early and leaves the load to the callback. For example, 12 items load at once,
        // while 25 items for a guest load only after RESULT_CANCELED.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 6221,
                    new Class[]{RefreshLayout.class}, void.class).isSupported) {
                return;
            }
            // guests are only asked to log in once at least 20 items are shown
            if (mAdapter.size() >= 20 && Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 6222,
                        new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.loadData(false, false);
                }
            })) {
                // The modal callback now owns the follow-up load; falling through here would
                // request the page twice.
                return;
            }
            presenter.loadData(false, false);
        });
        // Retry after an error reloads the first page with pullToRefresh true, using the same
        // arguments as the first load in onResume.
        pageStateLayout.setErrorButtonClickListener(view1 -> {
            if (PatchProxy.proxy(new Object[]{view1}, this, changeQuickRedirect, false, 6219,
                    new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            if (!Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 6220,
                        new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.loadData(true, true);
                }
            })) {
                presenter.loadData(true, true);
            }
        });

        // mAdapter and mItemDecoration are already set at this point, because member injection
        // must complete before the view is created.
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(mItemDecoration);
        // Opens the tapped item by priority: an article first, then the first album of its
        // gallery, then an ad's target URL. An item with none of these does nothing.
        recyclerView.setOnItemClickListener((parent, view12, position, id) -> {
            if (PatchProxy.proxy(new Object[]{parent, view12, position, id}, this, changeQuickRedirect, false, 6218,
                    new Class[]{RecyclerView.class, View.class, int.class, long.class}, void.class).isSupported) {
                return;
            }
            MixArticle article = mAdapter.get(position);
            Article mArticle = article.getArticle();
            if (mArticle != null) {
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("articleId", mArticle.getId());
                startActivity(intent);
                return;
            }
            // A null or empty gallery yields null, so the code falls through to the ad check
            // instead of indexing an empty list.
            Album mAlbum = article.getAlbumGallery() != null && !ArrayUtils.isEmpty(article.getAlbumGallery().getList())
                    ? article.getAlbumGallery().getList().get(0) : null;
            if (mAlbum != null) {
                Intent intent = new Intent(getActivity(), AlbumDetailActivity.class);
                intent.putExtra("albumId", mAlbum.getId());
                startActivity(intent);
                return;
            }
            Ads ads = article.getAds();
            if (ads != null) {
                Navigator.go(getContext(), ads.getTargetUrl());
                return;
            }
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6211, new Class[0], void.class).isSupported) {
            return;
        }
        // super.onResume runs before the load, so the presenter sees a resumed fragment.
        super.onResume();
        if (!isLoaded) {
            isLoaded = true; // load data at first time that enters this tab page
            presenter.loadData(true, true);
        }
    }

    /**
     * A refresh clears old items and resets the no-more-data flag so load-more works again. A
     * later page that comes back empty marks the end of the list. In both cases the data is then
     * appended. A non-refresh call reads data.isEmpty(), so data must not be null.
     */
    @Override
    public void setData(List<MixArticle> data, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{data, Byte.valueOf(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                6212, new Class[]{List.class, boolean.class}, void.class).isSupported) {
            return;
        }
        if (isRefresh) {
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

        // The placeholder follows recyclerView.isEmpty() after the append, so a refresh that
        // returns no items shows the empty-data image.
        if (recyclerView.isEmpty()) {
            ivNegativeHolder.setVisibility(View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.empty_data);
        }else {
            ivNegativeHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataError(Throwable throwable, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{throwable, Byte.valueOf(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                6213, new Class[]{Throwable.class, boolean.class}, void.class).isSupported) {
            return;
        }
        if (isRefresh) {
            if (!mAdapter.isEmpty()) {
                mAdapter.clear();
            }
            ivNegativeHolder.setVisibility(View.VISIBLE);
            ivNegativeHolder.setImageResource(R.drawable.network_error);
        }
    }

    @Override
    public void setBannerData(List<Event> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6214, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6215, new Class[0],
                LoadingTransformer.class);
        if (result.isSupported) {
            return (LoadingTransformer) result.result;
        }
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6216, new Class[0],
                LoadingTransformer2.class);
        if (result.isSupported) {
            return (LoadingTransformer2) result.result;
        }
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6217, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroyView();
        // Clearing the flag makes a view created again later trigger a fresh first load in
        // onResume.
        isLoaded = false;
    }
}
