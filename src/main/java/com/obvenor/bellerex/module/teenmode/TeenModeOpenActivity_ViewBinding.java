/*
 * Binds the title TextView and the OK button of TeenModeOpenActivity, and routes button clicks to
 * its btnOk method. The button is both a field and a click target, so it is looked up once, then
 * cast and given a listener.
 */
package com.obvenor.bellerex.module.teenmode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class TeenModeOpenActivity_ViewBinding implements Unbinder {

    @UiThread
    public TeenModeOpenActivity_ViewBinding(final TeenModeOpenActivity target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_teen_mode_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'btnOk'");
        // castView throws if the view with that id is not a Button.
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        // Debouncing drops a repeated tap before the main thread re-enables clicks, so one tap
        // sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnOk();
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references to release.
    }
}
