/*
 * Connects ApplyWithdrawalActivity to its layout. It assigns the five text views by id and routes
 * clicks on the bank card row and the submit button to myBankCard and cashSettle. Any missing id
 * or mismatched view type throws during binding.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ApplyWithdrawalActivity_ViewBinding implements Unbinder {

    @UiThread
    public ApplyWithdrawalActivity_ViewBinding(final ApplyWithdrawalActivity target, View source) {
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
        target.tvReachTime = Utils.findRequiredViewAsType(source, R.id.tv_reach_time, "field 'tvReachTime'", TextView.class);
        target.tvReachBalance = Utils.findRequiredViewAsType(source, R.id.tv_reach_balance, "field 'tvReachBalance'", TextView.class);
        target.tvTaxPoint = Utils.findRequiredViewAsType(source, R.id.tv_tax_point, "field 'tvTaxPoint'", TextView.class);
        target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_tax_amount, "field 'tvTaxAmount'", TextView.class);
        View view;
        // The card row gets no field, only a click handler, and the local view variable is reused
        // for each click target.
        view = Utils.findRequiredView(source, R.id.ll_my_bank_card, "method 'myBankCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myBankCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cash_settle, "method 'cashSettle'");
        // Debounced, so a quick double tap on submit does not open two password dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cashSettle();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
