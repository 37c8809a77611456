/*
 * Binds SplashActivity's ad_layout FrameLayout into adLayout, throwing while binding if it is
 * missing or of another type. unbind clears nothing.
 */
package com.obvenor.bellerex.module.launch.splash;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SplashActivity_ViewBinding implements Unbinder {
    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
