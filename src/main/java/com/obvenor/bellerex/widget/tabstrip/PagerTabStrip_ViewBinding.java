package com.obvenor.bellerex.widget.tabstrip;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.tablayout.ScaledTabLayout;

import binding.internal.ButterKnifeUtils;

import bellerex.obvenor.com.R;

/**
 * Binds both strip views by id as required views, and tab_layout must be a ScaledTabLayout.
 */
public class PagerTabStrip_ViewBinding implements Unbinder {

    @UiThread
    public PagerTabStrip_ViewBinding(PagerTabStrip target, View source) {
        target.mTabStrip = ButterKnifeUtils.findRequiredView(source, R.id.tab_strip, "field 'mTabStrip'");
        target.tabLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tab_layout,
                "field 'tabLayout'", ScaledTabLayout.class);
    }
}
