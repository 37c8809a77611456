/*
 * Connects a SelectPaymentSheetFragment to its inflated layout. The constructor looks up both
 * radio groups by id, assigns them to the fragment's fields, and routes taps on the close icon
 * through a debounced listener to close(). unbind() drops the fragment reference and clears the
 * two view fields.
 */
package com.obvenor.bellerex.module.publisher.sheet.payment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SelectPaymentSheetFragment_ViewBinding implements Unbinder {
    private SelectPaymentSheetFragment target;

  @UiThread
  public SelectPaymentSheetFragment_ViewBinding(SelectPaymentSheetFragment target, View source) {
        this.target = target;
    target.rgPayment1 = Utils.findRequiredViewAsType(source, R.id.rg_payment_mode_1, "field 'rgPayment1'", RadioGroup.class);
    target.rgPayment2 = Utils.findRequiredViewAsType(source, R.id.rg_payment_mode_2, "field 'rgPayment2'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_payment_close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

    @Override
    public void unbind() {
        SelectPaymentSheetFragment target = this.target;
        // A second unbind() call finds target already null and throws, so each binding can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgPayment1 = null;
        target.rgPayment2 = null;
    }
}
