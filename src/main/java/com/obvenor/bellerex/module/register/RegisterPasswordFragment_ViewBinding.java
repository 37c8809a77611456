/*
 * Connects RegisterPasswordFragment to its layout. The constructor looks up the password field,
 * the confirm button and the eye icon, assigns the two fields, and installs click listeners that
 * forward to clickEnsure and eyes. unbind undoes all of this once and throws on a second call.
 */
package com.obvenor.bellerex.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class RegisterPasswordFragment_ViewBinding implements Unbinder {
  private RegisterPasswordFragment target;

  private View btnEnsureView;

  private View eyesView;

  @UiThread
  public RegisterPasswordFragment_ViewBinding(final RegisterPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so a layout without et_pwd, btn_ensure or
    // iv_eyes fails here instead of later with a null field.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'clickEnsure'");
    target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    btnEnsureView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable has run
    // on the main thread, so a quick double tap calls clickEnsure once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnsure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "method 'eyes'");
    eyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // eyes receives the clicked view so that it can read and flip that view's selected state.
        target.eyes(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPasswordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a second unbind call throw the exception above.
    this.target = null;

    target.etPwd = null;
    target.btnEnsure = null;

    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
    eyesView.setOnClickListener(null);
    eyesView = null;
  }
}
