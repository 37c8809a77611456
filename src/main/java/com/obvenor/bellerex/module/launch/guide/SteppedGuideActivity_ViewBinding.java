/*
 * Fills SteppedGuideActivity's mBanner from the inflated view by id and type. unbind() is empty,
 * so the field keeps its banner after unbinding.
 */
package com.obvenor.bellerex.module.launch.guide;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.youth.banner.Banner;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SteppedGuideActivity_ViewBinding implements Unbinder {

  @UiThread
  public SteppedGuideActivity_ViewBinding(SteppedGuideActivity target, View source) {

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
  }
}
