/*
 * Binds the policy dialog's OK button to ok(). The button is required, so a layout without it
 * throws when binding.
 */
package com.obvenor.bellerex.module.publisher.policy;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PublishPolicyFragment_ViewBinding implements Unbinder {

  @UiThread
  public PublishPolicyFragment_ViewBinding(final PublishPolicyFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    // Debouncing drops a second click arriving before the next frame, so ok() is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ok();
        }
    });
  }

  @Override
  public void unbind() {
  }
}
