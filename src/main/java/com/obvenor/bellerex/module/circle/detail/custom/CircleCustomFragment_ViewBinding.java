/*
 * Connects the fragment's view fields to views in its inflated layout, and clears them again. The
 * constructor looks up each id under source and stores the typed view on the target. unbind nulls
 * the same fields and can succeed only once. Before anything else, unbind defers to Robust's
 * PatchProxy and does nothing more when a patch handles the call.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleCustomFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CircleCustomFragment target;

  public CircleCustomFragment_ViewBinding(CircleCustomFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name appears in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
  }

  @Override
  public void unbind() {
    // A supported patch replaces the unbind, leaving target and the fields as they are.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3839, new Class[0], Void.TYPE).isSupported) {
        return;
    }
    CircleCustomFragment target = this.target;
    // target is cleared just below, so a second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; fragment code that
    // reads them afterwards sees null.
    target.refreshLayout = null;
    target.coordinator = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.fitStatusBar = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvCircleName = null;
  }
}
