/*
 * Wires SearchHomeFragment to its inflated layout. Six views are looked up by id and assigned to
 * the fragment's public fields, and three clickable views are connected to deleteHistory,
 * refreshHottest and refreshPopular. Each lookup throws an IllegalStateException naming the field
 * or method when the id is missing or the view has another type. The click listeners are
 * debouncing ones, so a burst of taps runs the method once.
 */
package com.obvenor.bellerex.module.search.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.widget.TagLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SearchHomeFragment_ViewBinding implements Unbinder {

    @UiThread
    public SearchHomeFragment_ViewBinding(final SearchHomeFragment target, View source) {
            // The fields are filled here, before the fragment uses them in onViewCreated; the
            // description string appears in the exception message on failure.
            target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
            target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", TagLayout.class);
            target.llSearchHottest = Utils.findRequiredViewAsType(source, R.id.ll_search_hottest, "field 'llSearchHottest'", LinearLayout.class);
            target.rvSearchHottest = Utils.findRequiredViewAsType(source, R.id.rv_search_hottest, "field 'rvSearchHottest'", TagLayout.class);
            target.popularTabLayout = Utils.findRequiredViewAsType(source, R.id.popular_tab_layout, "field 'popularTabLayout'", TabLayout.class);
            target.popularViewPager = Utils.findRequiredViewAsType(source, R.id.popular_view_pager, "field 'popularViewPager'", ViewPager.class);
        // The view ids here match the ids of the @OnClick methods.
        Utils.findRequiredView(source, R.id.iv_delete_history, "method 'deleteHistory'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteHistory(); 
            }
        });
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // current one, so a double tap does not start two hot-tag loads.
        Utils.findRequiredView(source, R.id.iv_refresh_hottest, "method 'refreshHottest'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshHottest(); 
            }
        });
        // This click reaches refreshViewModel, so it is only meaningful after onViewCreated has
        // assigned that field.
        Utils.findRequiredView(source, R.id.iv_refresh_popular, "method 'refreshPopular'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshPopular(); 
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
