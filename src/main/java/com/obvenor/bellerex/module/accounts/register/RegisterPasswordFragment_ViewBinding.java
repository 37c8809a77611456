/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up each
 * view by id, stores it in the matching fragment field and attaches debouncing click listeners
 * that call obtainCaptcha, register, eyes and finishByUser. The four clickable views are also kept
 * here so unbind can detach their listeners; unbind clears all of this and may run only once.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvenor.bellerex.R;

public class RegisterPasswordFragment_ViewBinding implements Unbinder {
  private RegisterPasswordFragment target;

  /**
   * These four fields hold the clickable views, so unbind can remove their listeners even though
   * the eye and back icons have no fragment field.
   */
  private View view7f090407;

  private View view7f0900b3;

  private View view7f0901ba;

  private View view7f0901aa;

  public RegisterPasswordFragment_ViewBinding(final RegisterPasswordFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails with a message built from the description string,
    // which names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCaptchaElapse = Utils.findRequiredViewAsType(source, R.id.tv_captcha_elapse, "field 'tvCaptchaElapse'", TextView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_obtain_captcha, "field 'tvObtainCaptcha' and method 'obtainCaptcha'");
    target.tvObtainCaptcha = Utils.castView(view, R.id.tv_obtain_captcha, "field 'tvObtainCaptcha'", TextView.class);
    view7f090407 = view;
    // Debouncing suppresses rapid repeated clicks, so one tap sends at most one captcha request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.obtainCaptcha();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'register'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", FloatingActionButton.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "method 'eyes'");
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because eyes toggles that view's selected state.
        target.eyes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishByUser'");
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishByUser();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPasswordFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.tvTitle = null;
    target.tvCaptchaElapse = null;
    target.tvObtainCaptcha = null;
    target.etCode = null;
    target.etPwd = null;
    target.btnRegister = null;

    // Removing each listener drops the view's reference back to the fragment.
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
  }
}
