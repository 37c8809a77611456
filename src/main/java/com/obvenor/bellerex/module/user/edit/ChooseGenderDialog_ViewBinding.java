/*
 * Connects a ChooseGenderDialog to its inflated layout. The constructor stores the wheel in the
 * dialog's mWheelView and wires the cancel and ensure buttons to the matching dialog methods
 * through debounced click listeners. unbind() clears the field and both listeners and may run only
 * once.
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

public class ChooseGenderDialog_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Becomes null after unbind(), which is how a second unbind is detected.
   */
  private ChooseGenderDialog target;

  private View view7f090098;

  private View view7f0900a4;

  public ChooseGenderDialog_ViewBinding(final ChooseGenderDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no wheel_view or it is not a WheelView; the quoted text names the
    // field in that error.
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'mWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view7f090098 = view;
    // The debouncing listener filters clicks that come in quick succession, so one tap does not
    // dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6558, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6559, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.ensure();
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6557, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ChooseGenderDialog target = this.target;
    // The target is cleared before the views, so a repeated call fails here instead of working on
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelView = null;

    // Removing the listeners drops the handlers, which keep the dialog reachable through the
    // captured target.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
