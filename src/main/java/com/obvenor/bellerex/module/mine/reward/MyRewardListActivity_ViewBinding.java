/*
 * Binds the activity's tab indicator and pager fields from the given root view.
 * findRequiredViewAsType throws if a view is missing or has another type, and names the field in
 * its message.
 */
package com.obvenor.bellerex.module.mine.reward;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class MyRewardListActivity_ViewBinding implements Unbinder {

    @UiThread
    public MyRewardListActivity_ViewBinding(MyRewardListActivity target, View source) {
        target.tabPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    /**
     * Releases nothing, so the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
