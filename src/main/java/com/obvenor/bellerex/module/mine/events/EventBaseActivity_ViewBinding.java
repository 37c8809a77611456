/*
 * Fills the three view fields of EventBaseActivity from the inflated layout when ButterKnife.bind
 * runs. Each lookup is optional, so a missing id leaves its field null instead of throwing; unbind
 * clears nothing, so the fields keep their views.
 */
package com.obvenor.bellerex.module.mine.events;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class EventBaseActivity_ViewBinding implements Unbinder {

    @UiThread
    public EventBaseActivity_ViewBinding(EventBaseActivity target, View view) {
        target.fitStatusBar = Utils.findOptionalViewAsType(view, R.id.fit_status_bar, "field 'fitStatusBar'", FitStatusBarLayout.class);
        target.toolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivBackground = Utils.findOptionalViewAsType(view, R.id.background, "field 'ivBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
