/*
 * Assigns MoreAlbumListActivity's tab indicator and view pager by looking them up by id in the
 * source view. Both lookups are required, so a missing or wrongly typed view throws during
 * binding. unbind is empty, so the fields keep their views afterwards.
 */
package com.obvenor.bellerex.module.morelist.album;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class MoreAlbumListActivity_ViewBinding implements Unbinder {

    @UiThread
    public MoreAlbumListActivity_ViewBinding(MoreAlbumListActivity target, View source) {
        target.tabPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'tabPagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
    }

    @Override
    public void unbind() {
    }

}
