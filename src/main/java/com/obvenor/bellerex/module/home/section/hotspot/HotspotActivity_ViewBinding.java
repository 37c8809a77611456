/*
 * Fills HotspotActivity's seven view fields from a root view. The constructor looks up each id
 * inside source, casts the view to the field's type and writes it into the target's public field.
 * Those fields must be non-private for this class to assign them. unbind leaves the fields as they
 * are.
 */
package com.obvenor.bellerex.module.home.section.hotspot;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class HotspotActivity_ViewBinding implements Unbinder {
  @UiThread
  public HotspotActivity_ViewBinding(HotspotActivity target, View source) {
    // Each lookup is required. ButterKnife throws IllegalStateException when the id is missing or
    // the view has another type, and the quoted field name appears in that message.
    target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHotspotBg = Utils.findRequiredViewAsType(source, R.id.iv_hotspot_bg, "field 'ivHotspotBg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
