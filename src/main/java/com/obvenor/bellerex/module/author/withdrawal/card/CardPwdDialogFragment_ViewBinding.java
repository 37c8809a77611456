/*
 * Connects the password dialog to its layout. The constructor looks up the password field and
 * three clickable views, failing if any is missing. It routes each click to the matching dialog
 * method. unbind reverses all of this and may run only once.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class CardPwdDialogFragment_ViewBinding implements Unbinder {
  private CardPwdDialogFragment target;

  private View view7f0901b3;

  private View view7f0901ba;

  private View view7f090099;

  @UiThread
  public CardPwdDialogFragment_ViewBinding(final CardPwdDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "method 'eyes'");
    view7f0901ba = view;
    // Debouncing ignores extra clicks in the same main-thread cycle, so a fast double tap fires
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_settle, "method 'applyCashSettle'");
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyCashSettle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPwdDialogFragment target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
