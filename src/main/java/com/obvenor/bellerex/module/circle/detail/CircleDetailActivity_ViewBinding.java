/*
 * Binds the views of CircleDetailActivity's layout to the activity's fields and wires its publish
 * button, in the manner of Butter Knife. The constructor looks up each view by id under the given
 * root and assigns it to the matching field on the target. Most lookups are required, but the
 * member section's three views may be absent. The publish button gets a click listener that calls
 * back into the activity. unbind is empty, so nothing is released or cleared when it is called.
 */
package com.obvenor.bellerex.module.circle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvenor.bellerex.widget.ExpandableTextView;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Must run on the main thread after the activity's layout exists, because source is the root
   * view that every id below is searched under.
   */
  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    // Each required lookup throws if the id is missing or the view is not of the given class. The
    // quoted field text appears only in that error message.
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llLabelInfo = Utils.findRequiredViewAsType(source, R.id.ll_label_info, "field 'llLabelInfo'", LinearLayout.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
    target.tvLabelInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_info, "field 'tvLabelInfo'", TextView.class);
    target.tvLabelDesc = Utils.findRequiredViewAsType(source, R.id.tv_label_desc, "field 'tvLabelDesc'", ExpandableTextView.class);
    target.ivLabelIcon = Utils.findRequiredViewAsType(source, R.id.iv_label_icon, "field 'ivLabelIcon'", ImageView.class);
    target.tvEventUrl = Utils.findRequiredViewAsType(source, R.id.tv_label_event_url, "field 'tvEventUrl'", TextView.class);
    // These three optional lookups return null when the layout has no such id, so any code that
    // uses llMember, tvMoreMember or rvMemberList must allow for null.
    target.llMember = Utils.findOptionalViewAsType(source, R.id.ll_label_member, "field 'llMember'", LinearLayout.class);
    target.tvMoreMember = Utils.findOptionalViewAsType(source, R.id.tv_more_member, "field 'tvMoreMember'", TextView.class);
    target.rvMemberList = Utils.findOptionalViewAsType(source, R.id.rv_member_list, "field 'rvMemberList'", XRecyclerView.class);
    View view;
    // The button is fetched as a plain View first so that the same instance is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'publish'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", ExtendedFloatingActionButton.class);
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a fast double
    // tap calls publish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publish();
      }
    });
  }

  /**
   * Empty body: the target's view fields and the publish listener stay set after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
