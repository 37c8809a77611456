/*
 * Fills the indicator and pager fields of MyFavoriteListActivity from its layout during
 * ButterKnife.bind. Both lookups are required, so a missing id throws instead of leaving a null
 * field; unbind does nothing.
 */
package com.obvenor.bellerex.module.mine.favorite;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class MyFavoriteListActivity_ViewBinding implements Unbinder {

    @UiThread
    public MyFavoriteListActivity_ViewBinding(MyFavoriteListActivity target, View view) {
        target.tabPagerIndicator = Utils.findRequiredViewAsType(view, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
