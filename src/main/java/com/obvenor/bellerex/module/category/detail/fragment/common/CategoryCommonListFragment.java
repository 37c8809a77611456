/*
 * Shows one category's mixed article list inside a category detail page, either with the inherited
 * decoration or, when mLayout is 1, as a two-column staggered grid. The first page is requested in
 * onResume when this view has not loaded yet or no data has been set, and every request first
 * copies the parent CategoryDetailFragment's order into the presenter through resetOrderBy. A list
 * handed in through setData is kept in mData and pushed to the adapter only once the view has
 * loaded, and onViewCreated replays it into a new view. onDestroyView clears isLoaded, so a
 * rebuilt view loads again on its next resume.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListFragment;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingItemDecoration;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <pre>
 *     desc   : 分类-综合列表视图
 *     </pre>
 */

public class CategoryCommonListFragment extends MixArticleListFragment<MixArticleListContract.Presenter> {
    /**
     * Robust patch hook read by the PatchProxy.isSupport checks at the top of the methods below
     * and of their lambdas.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by CategoryCommonListModule from the fragment arguments' "layout" value, 0 when absent;
     * 1 switches getItemDecoration to the grid.
     */
    @Inject
    @Named("layout")
    int mLayout;

    /**
     * True once the first load has been asked for in the current view's life; guards onResume and
     * decides whether setData pushes to the adapter at once.
     */
    private boolean isLoaded;
    /**
     * Last list passed to setData; it survives onDestroyView, so a new view can show it without
     * waiting for a request.
     */
    private List<MixArticle> mData;

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3593, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3593, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh is off, and any refresh event that still arrives is simply finished.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(RefreshLayout::finishRefresh);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (PatchProxy.isSupport(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 3599, new Class[]{RefreshLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatchVoid(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 3599, new Class[]{RefreshLayout.class}, Void.TYPE);
                return;
            }
            // Under 20 items the next page loads at once; e.g. 12 items load directly. With 20 or
            // more, Apps.isGuestModeWithModal decides: false loads at once, true leaves the load
            // to the callback, which runs it only when resultCode is RESULT_CANCELED.
            if (adapter.size() < 20) {
                resetOrderBy();
                presenter.loadData(false);
            } else if (!Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 3600, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 3600, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    resetOrderBy();
                    presenter.loadData(false);
                }
            })) {
                resetOrderBy();
                presenter.loadData(false);
            }
        });

        // Replays data kept from before the view was rebuilt; this goes straight to super.setData,
        // skipping this class's isLoaded check.
        if (mData != null) {
            super.setData(mData, true);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3594, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 3594, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // When hosted by CategoryFragmentPagerAdapter, resume happens only while the page is
        // current, so this first load waits until the page is shown.
        if (!isLoaded || mData == null) {
            isLoaded = true;
            // The first page comes in the parent's order, as later pages do.
            resetOrderBy();
            presenter.loadData(true);
        }
    }

    public void setData(List<MixArticle> data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 3595, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{data}, this, changeQuickRedirect, false, 3595, new Class[]{List.class}, Void.TYPE);
            return;
        }
        mData = data;
        // Before the first onResume of this view the list is only stored; the next onViewCreated
        // shows it, while onResume still starts its own load.
        if (isLoaded) {
            resetOrderBy();
            super.setData(mData, true);
        }
    }

    /**
     * Does nothing unless the parent is a CategoryDetailFragment and the presenter is a
     * CategoryCommonListPresenter, as CategoryCommonListModule binds it; otherwise the presenter
     * keeps its current order.
     */
    public void resetOrderBy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3596, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 3596, new Class[0], Void.TYPE);
            return;
        }
        if (getParentFragment() instanceof CategoryDetailFragment) {
            int order = ((CategoryDetailFragment) getParentFragment()).getOrder();
            if (presenter instanceof CategoryCommonListPresenter) {
                ((CategoryCommonListPresenter) presenter).orderBy(order);
            }
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3597, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 3597, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // Cleared after super so the next view loads again on resume; mData is kept.
        isLoaded = false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 3598, new Class[]{Context.class}, RecyclerView.ItemDecoration.class)) {
            return (RecyclerView.ItemDecoration) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 3598, new Class[]{Context.class}, RecyclerView.ItemDecoration.class);
        }
        // Besides picking the decoration, this branch changes the RecyclerView itself: padding,
        // clipping and a two-column vertical staggered grid layout manager.
        if (mLayout == 1) {
            int spacing = Utils.dip2px(context, 8);
            // Integer division: if dip2px yields 17 px, each side gets 8 px of padding.
            int halfSpacing = spacing / 2;
            // With clipping off, items can scroll through the padded edge instead of being cut at
            // it.
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            return new SpacingItemDecoration(spacing);
        } else {
            return super.getItemDecoration(context);
        }
    }
}
