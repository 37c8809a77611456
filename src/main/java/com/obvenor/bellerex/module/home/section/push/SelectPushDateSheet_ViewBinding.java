/*
 * Binds the sheet's three wheel fields and sends clicks on the confirm button to btnEnsure;
 * SelectPushDateSheet uses this class through ButterKnife.bind in onViewCreated.
 */
package com.obvenor.bellerex.module.home.section.push;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cncoderx.wheelview.WheelView;

import bellerex.obvenor.com.R;

public class SelectPushDateSheet_ViewBinding implements Unbinder {
  @UiThread
  public SelectPushDateSheet_ViewBinding(SelectPushDateSheet target, View source) {
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvStage = Utils.findRequiredViewAsType(source, R.id.wv_stage, "field 'wvStage'", WheelView.class);
    View view;
    // The confirm button has no field, so only its click is bound, through a debouncing listener
    // so that a quick double tap confirms once.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'btnEnsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEnsure();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
