/*
 * Connects RegisterFragment's views and handlers to a root view. Each id is looked up through
 * Utils, cast, and stored in the fragment's public field. Listeners are then attached that forward
 * clicks and phone text changes to the fragment's methods. Ids that need both a field and a
 * handler are looked up once, and the same view is used for both.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class RegisterFragment_ViewBinding implements Unbinder {

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        target.tvCaptchaElapse = Utils.findRequiredViewAsType(source, R.id.tv_captcha_elapse, "field 'tvCaptchaElapse'", TextView.class);

        // The quoted text names the field and method in the error Utils raises when this id is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.btn_obtain_captcha, "field 'btnCaptcha' and method 'getCaptcha'");
        target.btnCaptcha = Utils.castView(view, R.id.btn_obtain_captcha, "field 'btnCaptcha'", Button.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls getCaptcha
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.getCaptcha();
            }
        });

        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);

        view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneChanged'");
        target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        // Only onTextChanged forwards to the fragment, passing the same arguments; the other two
        // callbacks do nothing. The watcher is kept in phoneWatcher.
        phoneWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onPhoneChanged(s, start, before, count);
            }

            @Override public void afterTextChanged(Editable s) {

            }

        };
        ((TextView) view).addTextChangedListener(phoneWatcher);

        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'clearPhone'");
        target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clearPhone();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'register'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.register();
            }
        });

        // iv_eyes has no field in the fragment, so only its listener is set. The clicked view is
        // passed on so that eyes can toggle its selected state.
        Utils.findRequiredView(source, R.id.iv_eyes, "method 'eyes'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.eyes(v);
            }
        });
    }

    public TextWatcher phoneWatcher;

    /**
     * Clears the stored watcher reference.
     */
    @Override
    public void unbind() {
        phoneWatcher = null;
    }
}
