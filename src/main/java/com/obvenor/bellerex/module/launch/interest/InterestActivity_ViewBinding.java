/*
 * Connects InterestActivity to its layout: the constructor finds the recycler view and the save
 * button in the source view, stores them on the activity, and attaches a debounced click listener
 * that calls save(). unbind reverses this once, clearing the fields and detaching the listener; a
 * second call throws. The one-argument constructor uses the window's decor view as the source.
 */
package com.obvenor.bellerex.module.launch.interest;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class InterestActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Non-null from construction until unbind, which relies on null to detect a repeated call.
   */
  private InterestActivity target;

  /**
   * Kept so unbind can detach the listener from the exact view it was attached to.
   */
  private View btnSaveView;

  public InterestActivity_ViewBinding(InterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestActivity_ViewBinding(final InterestActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception if the id is absent from source; the quoted
    // string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestActivity_ViewBinding.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4278, new Class[]{View.class}, Void.TYPE);
        // When the patch hook handles the click, save() is skipped entirely.
        if(proxy.isSupported) {
          return;
        }
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestActivity_ViewBinding.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4277, new Class[0], Void.TYPE);
    if(proxy.isSupported) {
      return;
    }
    InterestActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.recyclerView = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
