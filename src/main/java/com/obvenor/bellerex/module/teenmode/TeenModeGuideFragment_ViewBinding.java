/*
 * Connects the dialog's OK button to ok() and the enter link to enter() on the target fragment.
 * Each lookup throws if the id is missing. DebouncingOnClickListener drops a repeated click that
 * arrives before the main thread re-enables it. A quick double tap therefore dismisses only once
 * and opens TeenModeOpenActivity only once.
 */
package com.obvenor.bellerex.module.teenmode;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class TeenModeGuideFragment_ViewBinding implements Unbinder {

    @UiThread
    public TeenModeGuideFragment_ViewBinding(final TeenModeGuideFragment target, View source) {
        // The description string only names the bound member in the exception message when the
        // view is missing.
        Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.ok();
                    }
                });
        Utils.findRequiredView(source, R.id.tv_enter, "method 'enter'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.enter();
                    }
                });
    }

    @Override
    public void unbind() {
        // This binding keeps no references to release.
    }
}
