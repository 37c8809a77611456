/*
 * Binds SectionPushActivity's view fields and its date-button click from a view hierarchy;
 * ButterKnife.bind finds this class from the target's class name plus _ViewBinding. The
 * constructor looks up each id in source, checks the view's type and assigns the public field, so
 * those fields must not be private.
 */
package com.obvenor.bellerex.module.home.section.push;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class SectionPushActivity_ViewBinding implements Unbinder {
  @UiThread
  public SectionPushActivity_ViewBinding(SectionPushActivity target, View source) {
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every one of these views.
    target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llRecommendInfo = Utils.findRequiredViewAsType(source, R.id.ll_push_info, "field 'llRecommendInfo'", LinearLayout.class);
    target.ivPushBg = Utils.findRequiredViewAsType(source, R.id.iv_push_bg, "field 'ivPushBg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_push_date, "field 'flPushDate' and method 'pushDate'");
    target.flPushDate = Utils.castView(view, R.id.fl_push_date, "field 'flPushDate'", FrameLayout.class);
    // The debouncing listener ignores further clicks until the main thread has reset it, so a fast
    // double tap opens one date sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pushDate();
      }
    });
    target.tvPushDate = Utils.findRequiredViewAsType(source, R.id.tv_push_date, "field 'tvPushDate'", TextView.class);
  }

  /**
   * Nothing is cleared here; the fields keep their views and the click listener stays attached.
   */
  @CallSuper
  @Override
  public void unbind() {
  }
}
