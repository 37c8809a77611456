/*
 * Connects a CategoryDetailFragment to the views in its inflated layout. The constructor looks up
 * each required view by id, casts it into the matching fragment field, and attaches debounced
 * click listeners that call orderBy and categoryAdmin on the fragment. unbind reverses this: it
 * clears every field and detaches both listeners, so the fragment holds no views after its view is
 * torn down. The source view must contain every id, because each lookup is required and fails when
 * a view is missing. unbind may run only once per binding.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.adlayout.AdLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryDetailFragment_ViewBinding implements Unbinder {
    /**
     * Patch hook shared by all instances of this class; every PatchProxy.proxy call here passes it
     * so a patch can take over the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind, which uses it as the "still bound" marker.
     */
    private CategoryDetailFragment target;
    /**
     * Kept apart from target.tvOrderBy so that unbind can still detach the listener after it has
     * cleared the fragment's fields.
     */
    private View tvOrderByView;
    private View tvCategoryAdminView;

    /**
     * The source view must already hold the fragment's layout, because every lookup below is
     * required.
     */
    public CategoryDetailFragment_ViewBinding(final CategoryDetailFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.flCategoryHeader = Utils.findRequiredViewAsType(source, R.id.fl_category_header, "field 'flCategoryHeader'", FrameLayout.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", AdLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // The description names both the field and the click method, so a missing view reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_order_by, "field 'tvOrderBy' and method 'orderBy'");
        target.tvOrderBy = Utils.castView(view, R.id.tv_order_by, "field 'tvOrderBy'", TextView.class);
        tvOrderByView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap triggers orderBy
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View source) {
                // If PatchProxy reports the call as supported, a patch has handled the click and
                // the fragment method is skipped.
                if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 3556, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.orderBy();
            }
        });
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
        // Same pattern as the order-by view: the view is found once, cast into the field, saved
        // for unbind, and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_category_admin, "field 'tvCategoryAdmin' and method 'categoryAdmin'");
        target.tvCategoryAdmin = Utils.castView(view, R.id.tv_category_admin, "field 'tvCategoryAdmin'", TextView.class);
        tvCategoryAdminView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View source) {
                // A patched handler replaces the call to categoryAdmin when PatchProxy reports it
                // as supported.
                if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 3557, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.categoryAdmin();
            }
        });
        target.tvCategoryDynamic = Utils.findRequiredViewAsType(source, R.id.tv_category_dynamic, "field 'tvCategoryDynamic'", TextView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_category_bg, "field 'ivBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A supported patch takes over unbind entirely, so none of the clearing below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CategoryDetailFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the guard above trips on any later call.
        this.target = null;

        target.refreshLayout = null;
        target.coordinator = null;
        target.fitStatusBar = null;
        target.appbar = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.flCategoryHeader = null;
        target.adLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvOrderBy = null;
        target.tvCategoryName = null;
        target.tvCategoryAdmin = null;
        target.tvCategoryDynamic = null;
        target.ivBackground = null;

        // Uses the saved views because target.tvOrderBy is already null at this point. The
        // listeners capture target, so removing them stops the views from keeping the fragment
        // reachable.
        tvOrderByView.setOnClickListener(null);
        tvOrderByView = null;
        tvCategoryAdminView.setOnClickListener(null);
        tvCategoryAdminView = null;
    }
}
