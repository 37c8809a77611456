package com.obvenor.bellerex.module.mine.events;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;

import binding.util.ButterKnifeUtils;

import bellerex.obvenor.com.R;

public class EventBaseActivity_ViewBinding implements Unbinder {

    @UiThread
    public EventBaseActivity_ViewBinding(EventBaseActivity target, View view) {
        target.fitStatusBar = ButterKnifeUtils.findViewAsType(view, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
        target.toolbar = ButterKnifeUtils.findViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivBackground = ButterKnifeUtils.findViewAsType(view, R.id.background, "field 'ivBackground'", ImageView.class);
    }
}
