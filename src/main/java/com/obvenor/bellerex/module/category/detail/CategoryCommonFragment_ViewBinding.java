/*
 * Binds the views of a category screen's layout onto fields of a CategoryCommonFragment, looking
 * each one up by id in the source view with ButterKnife's Utils. A lookup throws if a required
 * view is missing or has the wrong type. The constructor does every lookup and also wires a click
 * on the admin text view to the fragment's categoryAdmin(). unbind() undoes this by nulling the
 * same fields and removing the listener. Call it once after construction: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.obvenor.bellerex.module.category.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obvenor.bellerex.widget.eventbar.EventBar;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

public class CategoryCommonFragment_ViewBinding implements Unbinder {
    /**
     * Reference to the bound fragment; unbind() sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private CategoryCommonFragment target;

    /**
     * Kept apart from target.tvCategoryAdmin because unbind() nulls the fragment's field first and
     * still needs this view to detach its click listener.
     */
    private View tvCategoryAdminView;

    public CategoryCommonFragment_ViewBinding(final CategoryCommonFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", PageStateLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llEventBar = Utils.findRequiredViewAsType(source, R.id.ll_event_bar, "field 'llEventBar'", LinearLayout.class);
        target.eventBar = Utils.findRequiredViewAsType(source, R.id.event_bar, "field 'eventBar'", EventBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
        // Fetched as a plain View because one view serves both the field and the click handler;
        // the description names both so a missing-view error points at each use.
        View view = Utils.findRequiredView(source, R.id.tv_category_admin, "field 'tvCategoryAdmin' and method 'categoryAdmin'");
        target.tvCategoryAdmin = Utils.castView(view, R.id.tv_category_admin, "field 'tvCategoryAdmin'", TextView.class);
        tvCategoryAdminView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind() clears the listener; the debouncing base class filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.categoryAdmin();
            }
        });
        target.tvCategoryDynamic = Utils.findRequiredViewAsType(source, R.id.tv_category_dynamic, "field 'tvCategoryDynamic'", TextView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_category_bg, "field 'ivBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the null check and every field clear act on the same reference
        // after this.target is cleared.
        CategoryCommonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.coordinator = null;
        target.appbar = null;
        target.collapsingToolbar = null;
        target.toolbar = null;
        target.llEventBar = null;
        target.eventBar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvCategoryName = null;
        target.tvCategoryAdmin = null;
        target.tvCategoryDynamic = null;
        target.ivBackground = null;

        // Removing the listener drops the view's hold on the fragment through the listener's
        // captured target.
        tvCategoryAdminView.setOnClickListener(null);
        tvCategoryAdminView = null;
    }
}
