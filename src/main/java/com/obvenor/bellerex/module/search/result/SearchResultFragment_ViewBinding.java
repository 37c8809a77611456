package com.obvenor.bellerex.module.search.result;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import d.b.d_2;

import bellerex.obvenor.com.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    // Each view is found by id and cast to its field's type. The fields must stay public with
    // these names. vsRecyclerView is bound as the stub itself, before any inflation replaces it.
    target.pageStateLayout = d_2.c(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.tabLayout = d_2.c(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = d_2.c(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.vsRecyclerView = d_2.c(source, R.id.vs_recycler_view, "field 'vsRecyclerView'", ViewStub.class);
  }
}
