/*
 * Connects RegisterVCodeFragment's three view fields to the inflated layout and routes taps on the
 * retry view to clickRetry, ignoring repeat taps in quick succession. unbind undoes all of it and
 * may run only once; a second call throws IllegalStateException.
 */
package com.obvenor.bellerex.module.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.vcodeview.VCodeView;

public class RegisterVCodeFragment_ViewBinding implements Unbinder {
  private RegisterVCodeFragment target;

  private View tvRetryView;

  public RegisterVCodeFragment_ViewBinding(final RegisterVCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, using the quoted description, if the id is absent from the layout or the
    // view has the wrong type.
    target.tvSentPhone = Utils.findRequiredViewAsType(source, R.id.tv_sent_phone, "field 'tvSentPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'clickRetry'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    // The retry view is kept separately so that unbind can still remove its click listener after
    // the target's fields are nulled.
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRetry();
      }
    });
    target.vCodeView = Utils.findRequiredViewAsType(source, R.id.vcode, "field 'vCodeView'", VCodeView.class);
  }

  @Override
  public void unbind() {
    RegisterVCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSentPhone = null;
    target.tvRetry = null;
    target.vCodeView = null;

    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
