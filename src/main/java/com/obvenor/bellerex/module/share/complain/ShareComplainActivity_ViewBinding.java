package com.obvenor.bellerex.module.share.complain;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Binds the radio group and the reason field, and routes the ensure button to target.ensure().
 * unbind does nothing, so the target keeps these view references.
 */
public class ShareComplainActivity_ViewBinding implements Unbinder {

    @UiThread
    public ShareComplainActivity_ViewBinding(final ShareComplainActivity target, View source) {
        target.rgOptions =
                d_2.c(source, R.id.rg_options, "field 'rgOptions'", RadioGroup.class);
        target.etReason =
                d_2.c(source, R.id.et_complain_reason, "field 'etReason'", EditText.class);

        d_2.a(source, R.id.btn_ensure, "method 'ensure'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View v) {
                        target.ensure();
                    }
                });
    }

    public void unbind() {}
}
