/*
 * Connects ApplyDialogFragment to its layout. It assigns each field from its view id and routes
 * clicks on the captcha button, confirm button and close icon to getCaptcha, applyCashSettle and
 * close. A missing id or a wrong view type throws at bind time.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ApplyDialogFragment_ViewBinding implements Unbinder {

    @UiThread
    public ApplyDialogFragment_ViewBinding(final ApplyDialogFragment target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCaptchaElapse = Utils.findRequiredViewAsType(source, R.id.tv_captcha_elapse, "field 'tvCaptchaElapse'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, and the message names both uses
        // so a missing view is reported clearly.
        view = Utils.findRequiredView(source, R.id.btn_obtain_captcha, "field 'btnCaptcha' and method 'getCaptcha'");
        target.btnCaptcha = Utils.castView(view, R.id.btn_obtain_captcha, "field 'btnCaptcha'", Button.class);
        // The debouncing listener drops a click that comes before an earlier click on any
        // debounced view has been handled, so a fast double tap does not request two captchas.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getCaptcha();
            }
        });
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'applyCashSettle'");
        target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.applyCashSettle(view);
            }
        });
        // The close icon has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
