/*
 * Binds the home fragment's views by ID into its public fields, casting each to the declared type,
 * and routes taps on the search bar to search. Every lookup is required, so a layout missing any
 * of these IDs fails at bind time, as ButterKnife does for required views.
 */
package com.obvenor.bellerex.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.ScrollingText;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class HomeFragment_ViewBinding implements Unbinder {

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View view) {
        target.viewPagerIndicator = Utils.findRequiredViewAsType(view, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.scrollingText = Utils.findRequiredViewAsType(view, R.id.scrolling_text, "field 'scrollingText'", ScrollingText.class);
        // The figures array is built in page order, the order onPageScrolled relies on. None of
        // the required lookups yields null, so the filtered array keeps all three.
        target.ivFigures = Utils.arrayFilteringNull(new ImageView[]{
                Utils.findRequiredViewAsType(view, R.id.iv_figure_1, "field 'ivFigures'", ImageView.class),
                Utils.findRequiredViewAsType(view, R.id.iv_figure_2, "field 'ivFigures'", ImageView.class),
                Utils.findRequiredViewAsType(view, R.id.iv_figure_3, "field 'ivFigures'", ImageView.class)
        });
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // searches.
        Utils.findRequiredView(view, R.id.ll_search_bar, "method 'search'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        // The bound views are left on the target.
    }

}
