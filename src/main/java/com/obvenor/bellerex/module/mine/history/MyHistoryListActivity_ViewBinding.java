/*
 * Binds MyHistoryListActivity's tab indicator and view pager from the source view by id, with a
 * type check on each. A missing or mistyped view throws from findRequiredViewAsType, and unbind
 * clears nothing.
 */
package com.obvenor.bellerex.module.mine.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class MyHistoryListActivity_ViewBinding implements Unbinder {
  @UiThread
  public MyHistoryListActivity_ViewBinding(MyHistoryListActivity target, View source) {
    target.tabPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
