/*
 * Shows a category's mixed article list inside a CategoryDetailFragment, either as a plain list
 * or, when the injected layout is 1, as a two-column staggered grid. Pull-to-refresh is switched
 * off. onResume loads the first page and load-more loads the later ones, and before each load
 * resetOrderBy copies the parent's current order into the presenter. A list can also be pushed in
 * from outside with setData(List): mData caches it, and isLoaded decides whether it is shown at
 * once or when the view is next created.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryCustomListFragment extends MixArticleListFragment<MixArticleListContract.Presenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    @Named("layout")
    int mLayout;
    /**
     * True from the first onResume until onDestroyView. It controls both reloading and the display
     * of data pushed in through setData(List).
     */
    private boolean isLoaded;
    /**
     * Set only through setData(List). It outlives view destruction, so a recreated view can show
     * it again.
     */
    private List<MixArticle> mData;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3627, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, bundle);
        this.refreshLayout.setEnableRefresh(false);
        // Refresh is disabled just above, so this listener only ends any refresh state that does
        // start.
        this.refreshLayout.setOnRefreshListener(RefreshLayout::finishRefresh);
        this.refreshLayout.setOnLoadMoreListener(layout -> {
            if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 3633, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                return;
            }
            // once a full page is shown, guests get a modal and loading continues from its result
            if (this.adapter.size() >= 20 && Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 3634, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any result other than RESULT_CANCELED ends here without loading, so the list
                // stays as it is.
                if (resultCode == Activity.RESULT_CANCELED) {
                    resetOrderBy();
                    this.presenter.loadData(false);
                }
            })) {
                return;
            }
            // Reached when the list holds fewer than 20 items, or when the guest check returns
            // false.
            resetOrderBy();
            this.presenter.loadData(false);
        });
        // Shows a list handed in before the view existed, replacing the adapter contents.
        if (this.mData != null) {
            super.setData(this.mData, true);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Skips the load only when this view has already loaded and a list has been handed in.
        // Otherwise every resume reloads from page 1, and after onDestroyView the first resume
        // loads again.
        if (this.isLoaded && this.mData != null) {
            return;
        }
        this.isLoaded = true;
        resetOrderBy();
        this.presenter.loadData(true);
    }

    public void setData(List<MixArticle> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3629, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = list;
        // Before the first onResume, or after onDestroyView, the list is only cached, and
        // onViewCreated shows it later.
        if (this.isLoaded) {
            super.setData(list, true);
        }
    }

    public void resetOrderBy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a CategoryDetailFragment parent, or with a different presenter type, the
        // presenter keeps its previous order.
        if (getParentFragment() instanceof CategoryDetailFragment) {
            int order = ((CategoryDetailFragment) getParentFragment()).getOrder();
            if (this.presenter instanceof CategoryCustomListPresenter) {
                ((CategoryCustomListPresenter) this.presenter).orderBy(order);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        this.isLoaded = false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3632, new Class[]{Context.class}, RecyclerView.ItemDecoration.class);
        if (proxy.isSupported) {
            return (RecyclerView.ItemDecoration) proxy.result;
        }
        // Example: if dip2px turns 8 dp into 16 px, items get 16 px spacing and the list gets 8 px
        // padding on every side.
        if (this.mLayout == 1) {
            int spacing = Utils.dip2px(context, 8.0f);
            int padding = spacing / 2;
            // Lets items scroll through the padding instead of being clipped at its edge.
            this.recyclerView.setClipToPadding(false);
            this.recyclerView.setPadding(padding, padding, padding, padding);
            // The layout manager is replaced here, as a side effect of asking for the decoration.
            this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            return new SpacingItemDecoration(spacing);
        }
        // Any other layout value falls back to the parent class's decoration.
        return super.getItemDecoration(context);
    }
}
