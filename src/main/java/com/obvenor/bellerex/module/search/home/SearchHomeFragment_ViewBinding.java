package com.obvenor.bellerex.module.search.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.widget.TagLayout;

import binding.internal.ClickListener;
import binding.internal.ButterKnifeUtils;

import bellerex.obvenor.com.R;

/**
 * Wires views and clicks into SearchHomeFragment. Field and method names must match that class,
 * and every id must exist in fragment_search_home.
 */
public class SearchHomeFragment_ViewBinding implements Unbinder {

    @UiThread
    public SearchHomeFragment_ViewBinding(final SearchHomeFragment target, View source) {
            target.llSearchHistory = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
            target.rvSearchHistory = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", TagLayout.class);
            target.llSearchHottest = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_search_hottest, "field 'llSearchHottest'", LinearLayout.class);
            target.rvSearchHottest = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rv_search_hottest, "field 'rvSearchHottest'", TagLayout.class);
            target.popularTabLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.popular_tab_layout, "field 'popularTabLayout'", TabLayout.class);
            target.popularViewPager = ButterKnifeUtils.findRequiredViewAsType(source, R.id.popular_view_pager, "field 'popularViewPager'", ViewPager.class);
        // The @OnClick methods carry no ids. The view ids here decide which view calls which
        // method.
        ButterKnifeUtils.findRequiredView(source, R.id.iv_delete_history, "method 'deleteHistory'").setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteHistory(); 
            }
        });
        ButterKnifeUtils.findRequiredView(source, R.id.iv_refresh_hottest, "method 'refreshHottest'").setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshHottest(); 
            }
        });
        ButterKnifeUtils.findRequiredView(source, R.id.iv_refresh_popular, "method 'refreshPopular'").setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshPopular(); 
            }
        });
    }

    /**
     * Nothing is cleared, so the fragment keeps its old view references until the next bind
     * replaces them.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
