/*
 * Connects a PickTimeSheetFragment to its inflated layout. The constructor finds the date, hour
 * and minute wheels by id and stores them in the fragment. It then routes taps on the cancel and
 * confirm labels through debounced listeners to cancel() and ensure(). unbind() clears the three
 * wheel fields and the fragment reference, and throws if it is called a second time.
 */
package com.obvenor.bellerex.module.publisher.sheet.time;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cncoderx.wheelview.WheelView;

import bellerex.obvenor.com.R;

public class PickTimeSheetFragment_ViewBinding implements Unbinder {
    private PickTimeSheetFragment target;

  @UiThread
  public PickTimeSheetFragment_ViewBinding(PickTimeSheetFragment target, View source) {
        this.target = target;
    target.wvDate = Utils.findRequiredViewAsType(source, R.id.wv_time_date, "field 'wvDate'", WheelView.class);
    target.wvHours = Utils.findRequiredViewAsType(source, R.id.wv_time_hours, "field 'wvHours'", WheelView.class);
    target.wvMinutes = Utils.findRequiredViewAsType(source, R.id.wv_time_minutes, "field 'wvMinutes'", WheelView.class);
    // One local variable is reused for both click targets; each one gets its own listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time_cancel, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_ensure, "method 'ensure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensure();
      }
    });
  }

    @Override
    public void unbind() {
        PickTimeSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvDate = null;
        target.wvHours = null;
        target.wvMinutes = null;
    }
}
