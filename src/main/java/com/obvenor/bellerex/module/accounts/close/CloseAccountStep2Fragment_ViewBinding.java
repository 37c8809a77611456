/*
 * Attaches a debouncing click listener to the required btn_ensure view that calls the fragment's
 * ensure(); a layout without that id makes the lookup throw. No fields are assigned, and unbind
 * has nothing to release.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class CloseAccountStep2Fragment_ViewBinding implements Unbinder {
  
  @UiThread
  public CloseAccountStep2Fragment_ViewBinding(final CloseAccountStep2Fragment target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
