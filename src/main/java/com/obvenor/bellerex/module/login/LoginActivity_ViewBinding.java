/*
 * Connects a LoginActivity to its layout. The constructor looks up eleven views by id, stores six
 * of them in the activity's fields, and attaches listeners to nine that forward clicks and
 * phone-text changes to the activity's handler methods. Each view that receives a listener is also
 * kept in a private field here, so that unbind can detach the listener again. findRequiredView
 * fails when an id is absent from the layout. unbind works once; a second call throws because
 * target is already null.
 */
package com.obvenor.bellerex.module.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  private View view7f0900db;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f0900dbTextWatcher;

  private View view7f090344;

  private View view7f09007e;

  private View view7f090153;

  private View view7f09034f;

  private View view7f090319;

  private View view7f09015a;

  private View view7f090164;

  private View view7f090174;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", AutoCompleteTextView.class);
    view7f0900db = view;
    // Only onTextChanged forwards to the activity; onPhoneChanged needs its before count to decide
    // whether to clear the password.
    view7f0900dbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0900dbTextWatcher);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'clickPhoneCode'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    view7f090344 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneCode(p0);
      }
    });
    target.tvUserAgr = Utils.findRequiredViewAsType(source, R.id.tv_user_agr, "field 'tvUserAgr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'clearPhone'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    // No activity field holds this view; it is kept here only so that unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'register'");
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'forgotPwd'");
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "method 'eyes'");
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'clickQQ'");
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'clickWX'");
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWX();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that it no longer holds the layout after unbind.
    target.etPhone = null;
    target.etPwd = null;
    target.tvPhoneCode = null;
    target.tvUserAgr = null;
    target.btnLogin = null;
    target.ivClearPhone = null;

    ((TextView) view7f0900db).removeTextChangedListener(view7f0900dbTextWatcher);
    view7f0900dbTextWatcher = null;
    view7f0900db = null;
    // Each click listener is removed and its reference dropped, in the same order in which the
    // constructor attached them.
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
