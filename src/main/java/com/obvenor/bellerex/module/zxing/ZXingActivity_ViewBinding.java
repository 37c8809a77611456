/*
 * Binds ZXingActivity's scanner: the constructor finds the view with id zxing_view in source and
 * assigns it to zXingView, failing when that view is absent or is not a ZXingView.
 */
package com.obvenor.bellerex.module.zxing;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ZXingActivity_ViewBinding implements Unbinder {
  @UiThread
  public ZXingActivity_ViewBinding(ZXingActivity target, View source) {
    target.zXingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'zXingView'", ZXingView.class);
  }

  @Override
  public void unbind() {
  }
}
