/*
 * Binds MainActivity's views for ButterKnife. It finds the navigation view and the publish button
 * in the source view, stores them in the activity's fields, and sends clicks on the button to
 * publish(). unbind does nothing, so the fields and the listener stay in place.
 */
package com.obvenor.bellerex.module.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.bottomnavigation.ExpandableNavigationView;

import bellerex.obvenor.com.R;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mBottomNavigation'", ExpandableNavigationView.class);
        // findRequiredView throws when the id is absent, and the message names the field and the
        // method that need it.
        View view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'publish'");
        target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
        // The debouncing listener ignores a click that comes right after another, so fast taps run
        // publish() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publish();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
