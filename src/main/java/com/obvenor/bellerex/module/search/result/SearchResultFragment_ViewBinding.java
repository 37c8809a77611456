/*
 * Butter Knife binding that finds the page state layout, tab layout, view pager and album-list
 * ViewStub by id in the given root and assigns them to the fragment's fields. Each lookup throws,
 * naming the field, if the view is absent or of the wrong type.
 */
package com.obvenor.bellerex.module.search.result;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The stub is found here, once per view creation, and the fragment later inflates or shows it
    // through this reference.
    target.vsRecyclerView = Utils.findRequiredViewAsType(source, R.id.vs_recycler_view, "field 'vsRecyclerView'", ViewStub.class);
  }

  @Override
  public void unbind() {
  }
}
