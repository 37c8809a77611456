package com.obvenor.bellerex.module.mine.favorite;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import binding.util.ButterKnifeUtils;

import bellerex.obvenor.com.R;

public class MyFavoriteListActivity_ViewBinding implements Unbinder {

    @UiThread
    public MyFavoriteListActivity_ViewBinding(MyFavoriteListActivity target, View view) {
        target.tabPagerIndicator = ButterKnifeUtils.findViewAsType(view, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = ButterKnifeUtils.findViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }
}
