/*
 * Fills AdFragment's four view fields from the inflated layout and clears them again. The
 * constructor looks up each view by id and casts it through ButterKnife's Utils, which throws if a
 * view is absent or of another type. unbind drops its own reference first and then nulls the
 * fields.
 */
package com.obvenor.bellerex.module.ads.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import bellerex.obvenor.com.R;

public class AdFragment_ViewBinding implements Unbinder {
    private AdFragment target;

    @UiThread
    public AdFragment_ViewBinding(AdFragment target, View source) {
        this.target = target;
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.llAuthorSettle = Utils.findRequiredViewAsType(source, R.id.ll_author_settle, "field 'llAuthorSettle'", LinearLayout.class);
        target.eventBanner = Utils.findRequiredViewAsType(source, R.id.event_banner, "field 'eventBanner'", Banner.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    }

    @Override
    public void unbind() {
        AdFragment target = this.target;
        // A second unbind finds target null and throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSwitcher = null;
        target.llAuthorSettle = null;
        target.eventBanner = null;
        target.tvAuthorName = null;
    }
}
