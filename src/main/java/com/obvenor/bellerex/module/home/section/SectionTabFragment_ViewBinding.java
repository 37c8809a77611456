/*
 * Assigns SectionTabFragment's pagerIndicator and viewPager from the tab_pager_indicator and
 * view_pager views in the given root; findRequiredViewAsType throws when an id is missing or has
 * another type, and unbind leaves both fields set.
 */
package com.obvenor.bellerex.module.home.section;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class SectionTabFragment_ViewBinding implements Unbinder {
  @UiThread
  public SectionTabFragment_ViewBinding(SectionTabFragment target, View source) {
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'pagerIndicator'", ViewPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
