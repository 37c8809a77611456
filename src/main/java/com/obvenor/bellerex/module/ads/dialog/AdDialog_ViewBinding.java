/*
 * Finds the image and close icon in the given view. It stores the image in the dialog's field and
 * sets click listeners that call background and close. unbind clears that field and the stored
 * target.
 */
package com.obvenor.bellerex.module.ads.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import d.b.DebouncingOnClickListener;
import d.b.Utils;

import bellerex.obvenor.com.R;

public class AdDialog_ViewBinding implements Unbinder {
    private AdDialog target;

    @UiThread
    public AdDialog_ViewBinding(final AdDialog target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.background, "field 'ivBackground' and method 'background'");
        target.ivBackground = Utils.castView(view, R.id.background, "field 'ivBackground'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.background();
            }
        });
        Utils.findRequiredView(source, R.id.iv_close, "method 'close'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        // The null check turns a second unbind into a no-op.
        if (target != null) {
            target.ivBackground = null;
            target = null;
        }
    }

}
