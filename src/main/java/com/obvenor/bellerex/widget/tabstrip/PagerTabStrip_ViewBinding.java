/*
 * Fills PagerTabStrip's mTabStrip and tabLayout fields from the bound view tree, and clears them
 * again in unbind.
 */
package com.obvenor.bellerex.widget.tabstrip;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.tablayout.ScaledTabLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PagerTabStrip_ViewBinding implements Unbinder {
    private PagerTabStrip target;

    @UiThread
    public PagerTabStrip_ViewBinding(PagerTabStrip target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, so both views must exist in the layout that
        // was bound.
        target.mTabStrip = Utils.findRequiredView(source, R.id.tab_strip, "field 'mTabStrip'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
                "field 'tabLayout'", ScaledTabLayout.class);
    }

    @Override
    public void unbind() {
        PagerTabStrip target = this.target;
        // A second unbind fails here, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabStrip = null;
        target.tabLayout = null;
    }
}
