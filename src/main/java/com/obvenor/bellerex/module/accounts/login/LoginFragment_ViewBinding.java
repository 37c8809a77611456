/*
 * Connects the login layout to LoginFragment. The constructor looks up each required view, stores
 * the four fields on the target, and routes text changes and clicks to the target's handler
 * methods. ButterKnife.bind creates this class from the target's class name plus _ViewBinding.
 * findRequiredView fails with the quoted field and method names when an id is missing from the
 * layout.
 */
package com.obvenor.bellerex.module.accounts.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class LoginFragment_ViewBinding implements Unbinder {

    /**
     * Forwards phone edits to onPhoneChanged and is kept here so that unbind can drop the
     * reference.
     */
    public TextWatcher phoneWatcher;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneChanged'");
        target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", AutoCompleteTextView.class);
        // Only onTextChanged is forwarded, matching the four-argument signature of onPhoneChanged;
        // the other two callbacks do nothing.
        this.phoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPhoneChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // dummy
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // dummy
            }
        };
        ((TextView) view).addTextChangedListener(this.phoneWatcher);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so
        // a double tap on login calls login once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'clearPhone'");
        target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearPhone();
            }
        });
        // The forgot-password and eye views get click listeners, but no field is assigned on the
        // fragment for either.
        view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'forgotPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.forgotPwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eyes, "method 'eyes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // eyes receives the clicked view so it can read and flip that view's selected
                // state.
                target.eyes(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        this.phoneWatcher = null;
    }
}
