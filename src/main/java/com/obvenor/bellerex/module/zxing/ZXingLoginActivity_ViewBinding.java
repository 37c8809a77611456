/*
 * Wires ZXingLoginActivity's buttons. The constructor finds btn_login, stores it as btnLogin and
 * makes its clicks call login. It then finds btn_cancel, which has no field, and makes its clicks
 * call cancel. Each lookup fails if the view is missing.
 */
package com.obvenor.bellerex.module.zxing;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ZXingLoginActivity_ViewBinding implements Unbinder {
  @UiThread
  public ZXingLoginActivity_ViewBinding(final ZXingLoginActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted, so a fast double tap sends confirmLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
