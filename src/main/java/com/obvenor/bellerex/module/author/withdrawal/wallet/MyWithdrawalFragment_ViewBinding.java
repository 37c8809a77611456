/*
 * Wires MyWithdrawalFragment's annotated fields and click handlers to views in its inflated
 * layout. The constructor looks each id up in the source view, checks its type and assigns it
 * straight into the target's public fields. It then sets debounced click listeners on the two
 * buttons that call exchange() and withdrawal().
 */
package com.obvenor.bellerex.module.author.withdrawal.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class MyWithdrawalFragment_ViewBinding implements Unbinder {
  @UiThread
  public MyWithdrawalFragment_ViewBinding(final MyWithdrawalFragment target, View source) {
    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type, so the layout and the field declarations must match.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvExtractableAmount = Utils.findRequiredViewAsType(source, R.id.tv_extractable_amount, "field 'tvExtractableAmount'", TextView.class);
    target.tvWithdrawaling = Utils.findRequiredViewAsType(source, R.id.tv_withdrawaling, "field 'tvWithdrawaling'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvWithdrawalInfo = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_info, "field 'tvWithdrawalInfo'", TextView.class);
    // The button views are held in a local first because the same view receives both the field
    // assignment and the click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'exchange'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", MaterialButton.class);
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap does not start the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'withdrawal'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", MaterialButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdrawal();
      }
    });
  }

  /**
   * Does nothing: the fields and listeners stay set after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
