package com.obvenor.bellerex.module.author.withdrawal.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

public class ExchangeCoinActivity_ViewBinding implements Unbinder {

  @UiThread
  public ExchangeCoinActivity_ViewBinding(ExchangeCoinActivity target, View source) {
    // Field names differ from the layout ids: tvBalances maps to tv_wallet_balances and
    // tvBalances2 to tv_wallet_balances2.
    target.tvBalances = d_2.c(source, R.id.tv_wallet_balances, "field 'tvBalances'", TextView.class);
    target.tvBalances2 = d_2.c(source, R.id.tv_wallet_balances2, "field 'tvBalances2'", TextView.class);
    target.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    d_2.a(source, R.id.btn_exchange, "method 'exchange'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.exchange();
      }
    });
  }
}
