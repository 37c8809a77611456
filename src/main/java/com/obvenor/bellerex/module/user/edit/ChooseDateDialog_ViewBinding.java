/*
 * Connects a ChooseDateDialog to its inflated layout. The constructor finds the three wheels,
 * stores them in the dialog's fields, and wires the cancel and ensure buttons to the dialog's
 * methods through debounced click listeners. unbind() reverses all of this and may run only once,
 * because it nulls the target first and a second call then throws.
 */
package com.obvenor.bellerex.module.user.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cncoderx.wheelview.WheelView;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChooseDateDialog_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Becomes null after unbind(), which is how a repeated unbind is detected.
   */
  private ChooseDateDialog target;

  /**
   * The button views are kept so unbind() can remove their listeners.
   */
  private View view7f090098;

  private View view7f0900a4;

  public ChooseDateDialog_ViewBinding(final ChooseDateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a WheelView; the
    // quoted text names the field in that error.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wv_day, "field 'wvDay'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view7f090098 = view;
    // The debouncing listener filters clicks that come in quick succession, so a double tap does
    // not call cancel() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6545, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'");
    view7f0900a4 = view;
    // Same pattern for the confirm button, which calls ensure() and so reports the date and
    // dismisses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6546, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.ensure();
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6544, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ChooseDateDialog target = this.target;
    // Checking and clearing target before anything else makes a second unbind() fail fast instead
    // of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;

    // Removing the listeners drops the anonymous click handlers, which hold the dialog through the
    // captured target.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
