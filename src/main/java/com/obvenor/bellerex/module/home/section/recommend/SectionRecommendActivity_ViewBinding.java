/*
 * Fills the activity's view fields from a root view. Each lookup finds a view by id, checks that
 * it has the field's type and stores it on the target, so those fields must stay accessible from
 * this class. The quoted field names only label the error raised when a required view is missing
 * or has the wrong type.
 */
package com.obvenor.bellerex.module.home.section.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class SectionRecommendActivity_ViewBinding implements Unbinder {

    @UiThread
    public SectionRecommendActivity_ViewBinding(SectionRecommendActivity target, View source) {
        // Each id here must exist in the layout the activity set before binding. They are the same
        // ids as the activity's BindView annotations, so a renamed id has to change in both
        // places.
        target.fitStatusBar = Utils.findRequiredViewAsType(source, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_date, "field 'tvUpdateDate'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
