/*
 * Wires ApplySignActivity's views when ButterKnife.bind runs. It finds the progress bar, the
 * next-step button and the three step and three subtitle text views, assigns them to the
 * activity's fields, and routes button taps to nextStep.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ApplySignActivity_ViewBinding implements Unbinder {
  @UiThread
  public ApplySignActivity_ViewBinding(ApplySignActivity target, View source) {
    target.pbStep = Utils.findRequiredViewAsType(source, R.id.pb_applysign_step, "field 'pbStep'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'nextStep'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap is
    // unlikely to run nextStep twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextStep();
      }
    });
    // findRequiredViewAsType throws when a view is missing, so arrayFilteringNull drops nothing
    // here. Both arrays keep the three entries that updateStepUi indexes.
    target.tvSteps = Utils.arrayFilteringNull(new TextView[] {Utils.findRequiredViewAsType(source, R.id.tv_applysign_step1, "field 'tvSteps'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_applysign_step2, "field 'tvSteps'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_applysign_step3, "field 'tvSteps'", TextView.class)});
    target.tvSubtitles = Utils.arrayFilteringNull(new TextView[] {Utils.findRequiredViewAsType(source, R.id.tv_applysign_subtitle1, "field 'tvSubtitles'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_applysign_subtitle2, "field 'tvSubtitles'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_applysign_subtitle3, "field 'tvSubtitles'", TextView.class)});
  }

  @Override
  public void unbind() {
  }
}
