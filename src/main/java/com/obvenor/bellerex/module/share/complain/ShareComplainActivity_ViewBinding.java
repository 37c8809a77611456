/*
 * Binds ShareComplainActivity's views. It looks up the radio group and the reason field by id, and
 * the lookup throws if a view is missing or of the wrong type. Clicks on the confirm button go to
 * ensure() through a debouncing listener. unbind does nothing, so the fields and the listener stay
 * set.
 */
package com.obvenor.bellerex.module.share.complain;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ShareComplainActivity_ViewBinding implements Unbinder {

    @UiThread
    public ShareComplainActivity_ViewBinding(final ShareComplainActivity target, View source) {
        target.rgOptions =
                Utils.findRequiredViewAsType(source, R.id.rg_options, "field 'rgOptions'", RadioGroup.class);
        target.etReason =
                Utils.findRequiredViewAsType(source, R.id.et_complain_reason, "field 'etReason'", EditText.class);

        // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate report
        // submissions from quick double taps.
        Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.ensure();
                    }
                });
    }

    public void unbind() {}
}
