/*
 * Looks up the activity's indicator and pager in the given view and assigns them to its public
 * fields. The lookup fails if either id is missing or has a different type. unbind does nothing,
 * so the fields keep their views.
 */
package com.obvenor.bellerex.module.morelist.label;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class MoreLabelListActivity_ViewBinding implements Unbinder {
    @UiThread
    public MoreLabelListActivity_ViewBinding(MoreLabelListActivity target, View source) {
        target.tabPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
