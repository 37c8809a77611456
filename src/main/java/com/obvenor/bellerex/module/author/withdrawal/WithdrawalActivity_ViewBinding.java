/*
 * Finds the tab strip and pager in the given view and assigns them to the activity's fields. Each
 * lookup throws if the id is absent or the view has another type.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import bellerex.obvenor.com.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {

    @UiThread
    public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
