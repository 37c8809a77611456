/*
 * Wires the step-one layout to CloseAccountStep1Fragment. It finds each required view by id,
 * assigns btnNextStep, and attaches listeners that forward clicks, check changes and text changes
 * to the fragment's handlers. A view missing from the layout makes findRequiredView throw, naming
 * the field or method in its message. The reason field's watcher is also kept in reasonWatcher so
 * unbind can drop it.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class CloseAccountStep1Fragment_ViewBinding implements Unbinder {
  
  public TextWatcher reasonWatcher;
  
  @UiThread
  public CloseAccountStep1Fragment_ViewBinding(final CloseAccountStep1Fragment target, View source) {
    View view;
    TextWatcher executeTextWatcher1;
    // The same view is both the bound field and the click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'nextStep'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
    // All five option buttons get identical listeners that forward the button and its new checked
    // state; the fragment does the filtering on checked.
    view = Utils.findRequiredView(source, R.id.rb_close_option_1, "method 'onOptionChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOptionChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_close_option_2, "method 'onOptionChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOptionChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_close_option_3, "method 'onOptionChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOptionChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_close_option_4, "method 'onOptionChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOptionChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_close_option_5, "method 'onOptionChecked'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onOptionChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_close_reason, "method 'onReasonChanged'");
    executeTextWatcher1 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Passes the whole current text, not just the changed range, so the form always holds the
        // full reason.
        target.onReasonChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    reasonWatcher = executeTextWatcher1;
    ((TextView) view).addTextChangedListener(executeTextWatcher1);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the stored watcher reference is cleared; the listeners stay attached to the views.
    reasonWatcher = null;
  }
}
