package com.obvenor.bellerex.module.ads.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.youth.banner.Banner;

import d.b.d_2;

import bellerex.obvenor.com.R;

public class AdFragment_ViewBinding implements Unbinder {
    @UiThread
    public AdFragment_ViewBinding(AdFragment target, View source) {
        target.viewSwitcher = d_2.c(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.llAuthorSettle = d_2.c(source, R.id.ll_author_settle, "field 'llAuthorSettle'", LinearLayout.class);
        target.eventBanner = d_2.c(source, R.id.event_banner, "field 'eventBanner'", Banner.class);
        target.tvAuthorName = d_2.c(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    }
}
