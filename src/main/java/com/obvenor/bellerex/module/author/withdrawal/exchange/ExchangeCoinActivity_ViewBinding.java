/*
 * Binds the two balance text views and the goods list onto the target activity, and connects the
 * exchange button's click to its handler.
 */
package com.obvenor.bellerex.module.author.withdrawal.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ExchangeCoinActivity_ViewBinding implements Unbinder {

  @UiThread
  public ExchangeCoinActivity_ViewBinding(ExchangeCoinActivity target, View source) {
    target.tvBalances = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balances, "field 'tvBalances'", TextView.class);
    target.tvBalances2 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balances2, "field 'tvBalances2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The exchange button is not kept in a field; it gets only a debounced listener that calls
    // exchange.
    Utils.findRequiredView(source, R.id.btn_exchange, "method 'exchange'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchange();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
