/*
 * Looks up WalletRecordActivity's tab layout and view pager by ID, throwing with the quoted field
 * name if a view is missing or of the wrong type; unbind releases nothing.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class WalletRecordActivity_ViewBinding implements Unbinder {

    @UiThread
    public WalletRecordActivity_ViewBinding(WalletRecordActivity target, View source) {
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
