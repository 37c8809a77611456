/*
 * Connects the step-three layout to CloseAccountStep3Fragment. It assigns the five bound view
 * fields, attaches debouncing click listeners for requesting a captcha, confirming and clearing
 * the phone, and adds text watchers to the captcha and phone fields. Every lookup is required, so
 * a layout lacking any of these ids throws during binding. Both watchers are stored in fields so
 * unbind can drop the references.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class CloseAccountStep3Fragment_ViewBinding implements Unbinder {
  
  public TextWatcher captchaWatcher;
  
  public TextWatcher phoneWatcher;
  
  @UiThread
  public CloseAccountStep3Fragment_ViewBinding(final CloseAccountStep3Fragment target,
      View source) {
    View view;
    TextWatcher executeTextWatcher1;
    TextWatcher executeTextWatcher2;
    // tvCaptchaElapse needs only a field and no listener, so it is found and typed in one call.
    target.tvCaptchaElapse = Utils.findRequiredViewAsType(source, R.id.tv_captcha_elapse, "field 'tvCaptchaElapse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_obtain_captcha, "field 'btnCaptcha' and method 'getCaptcha'");
    target.btnCaptcha = Utils.castView(view, R.id.btn_obtain_captcha, "field 'btnCaptcha'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaptcha();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_captcha, "field 'etCaptcha' and method 'onCaptchaChanged'");
    target.etCaptcha = Utils.castView(view, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // Forwards the entire current text on every edit, including the setText calls the fragment
    // makes when it prefills or clears a field.
    executeTextWatcher1 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCaptchaChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    captchaWatcher = executeTextWatcher1;
    ((TextView) view).addTextChangedListener(executeTextWatcher1);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    executeTextWatcher2 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    phoneWatcher = executeTextWatcher2;
    ((TextView) view).addTextChangedListener(executeTextWatcher2);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'register'");
    target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    // Debouncing drops rapid repeat taps on confirm, the button that makes the activity submit the
    // form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // The clear icon is only a click target, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'clearPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears just the watcher references; the listeners remain on the views, and the target's
    // fields keep their views.
    captchaWatcher = null;
    phoneWatcher = null;
  }
}
