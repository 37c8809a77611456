/*
 * Binds ZXingResultActivity's text view: the constructor finds the view with id tv_scan_result in
 * source and assigns it to tvScanResult, failing if it is missing or is not a TextView.
 */
package com.obvenor.bellerex.module.zxing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ZXingResultActivity_ViewBinding implements Unbinder {
  @UiThread
  public ZXingResultActivity_ViewBinding(ZXingResultActivity target, View source) {
    target.tvScanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_result, "field 'tvScanResult'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
