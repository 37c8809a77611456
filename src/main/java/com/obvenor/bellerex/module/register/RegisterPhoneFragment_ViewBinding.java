/*
 * Wires RegisterPhoneFragment to its layout. The constructor finds the phone field, the code
 * label, the clear icon and the next button, and assigns all four fields. It attaches a
 * TextWatcher that forwards each change to onPhoneChanged, and debounced click listeners that
 * forward to clickPhoneCode, clearPhone and clickNext. The view references kept here are what
 * unbind needs to detach those listeners; unbind works once, and a second call throws.
 */
package com.obvenor.bellerex.module.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class RegisterPhoneFragment_ViewBinding implements Unbinder {
  private RegisterPhoneFragment target;

  private View etPhoneView;

  /**
   * Held so that the same watcher instance can be removed later; removeTextChangedListener matches
   * by instance, so a newly built watcher would not detach this one.
   */
  private TextWatcher etPhoneTextWatcher;

  private View tvPhoneCodeView;

  private View ivClearPhoneView;

  private View btnNextView;

  @UiThread
  public RegisterPhoneFragment_ViewBinding(final RegisterPhoneFragment target, View source) {
    this.target = target;

    View view;
    // This description appears in the exception thrown when et_phone is missing, and it names both
    // the field and the method because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing. onPhoneChanged
    // receives the full new text, so the start, before and count arguments are dropped.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    // The label is bound as a plain TextView because it only displays the code picked in
    // CountryCodeListActivity and opens that picker when tapped.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'clickPhoneCode'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'clearPhone'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    // Debouncing means a quick double tap on the clear icon runs clearPhone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Debounced like the other listeners, so a double tap calls clickNext, and with it the host's
    // checkPhone, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhoneFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated call is rejected by the check above.
    this.target = null;

    target.etPhone = null;
    target.tvPhoneCode = null;
    target.ivClearPhone = null;
    target.btnNext = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    // Each click listener is detached so that the views no longer reach the fragment through this
    // binder after unbinding.
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
