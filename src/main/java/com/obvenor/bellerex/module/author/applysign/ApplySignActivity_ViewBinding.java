package com.obvenor.bellerex.module.author.applysign;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Binds the step views in layout order and routes clicks on the next-step button to nextStep.
 */
public class ApplySignActivity_ViewBinding implements Unbinder {
  @UiThread
  public ApplySignActivity_ViewBinding(ApplySignActivity target, View source) {
    target.pbStep = d_2.c(source, R.id.pb_applysign_step, "field 'pbStep'", ProgressBar.class);
    View view;
    view = d_2.a(source, R.id.btn_next_step, "field 'btnNextStep' and method 'nextStep'");
    target.btnNextStep = d_2.a(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.nextStep();
      }
    });
    // Array order is step1, step2, step3, matching the indexes used in updateStepUi.
    target.tvSteps = d_2.a(new TextView[] {d_2.c(source, R.id.tv_applysign_step1, "field 'tvSteps'", TextView.class), d_2.c(source, R.id.tv_applysign_step2, "field 'tvSteps'", TextView.class), d_2.c(source, R.id.tv_applysign_step3, "field 'tvSteps'", TextView.class)});
    target.tvSubtitles = d_2.a(new TextView[] {d_2.c(source, R.id.tv_applysign_subtitle1, "field 'tvSubtitles'", TextView.class), d_2.c(source, R.id.tv_applysign_subtitle2, "field 'tvSubtitles'", TextView.class), d_2.c(source, R.id.tv_applysign_subtitle3, "field 'tvSubtitles'", TextView.class)});
  }

  /**
   * Nothing is released here; the bound views and the click listener stay set.
   */
  @Override
  public void unbind() {
  }
}
