/*
 * Connects PlatformAlertFragment to its dialog layout. It finds the title, message, continue
 * button and tips checkbox by id and assigns them to the fragment's fields. It makes the continue
 * button call alertContinue and the close icon call close. A missing id or a view of the wrong
 * class makes construction fail.
 */
package com.obvenor.bellerex.module.book.detail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PlatformAlertFragment_ViewBinding implements Unbinder {

  @UiThread
  public PlatformAlertFragment_ViewBinding(PlatformAlertFragment target, View source) {
    target.tvTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvTitle'",
            TextView.class);
    target.tvMessage = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_message, "field 'tvMessage'",
            TextView.class);
    View view = Utils
        .findRequiredView(source, R.id.btn_alert_continue, "field \'btnContinue\' and method \'alertContinue\'");
    target.btnContinue = Utils
        .castView(view, R.id.btn_alert_continue, "field \'btnContinue\'",
            Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.alertContinue();
      }
    });
    // The checkbox is assigned after the continue listener is attached. alertContinue reads it
    // only when clicked, and by then construction has finished.
    target.cbAlertTips = Utils
        .findRequiredViewAsType(source, R.id.cb_alert_tips, "field 'cbAlertTips'",
            CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_alert_close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.close();
      }
    });
  }

  /**
   * Empty: after this returns, the fields and click listeners stay on the dialog's views.
   */
  @Override
  public void unbind() {
  }
}
