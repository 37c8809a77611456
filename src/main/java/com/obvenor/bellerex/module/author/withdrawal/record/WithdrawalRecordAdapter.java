/*
 * Fills one withdrawal record row with its order number, time, extracted, tax and actual amounts,
 * and a status icon.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.WithdrawalRecord;

import com.obvenor.bellerex.utils.TimeUtils;

import bellerex.obvenor.com.R;

public class WithdrawalRecordAdapter extends ObjectAdapter<WithdrawalRecord> {

  public WithdrawalRecordAdapter() {
    super(R.layout.item_withdrawal_record);
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder helper, WithdrawalRecord item, int position) {
    TextView tvOrderNumber = helper.getView(R.id.tv_order_number);
    tvOrderNumber.setText(item.getOrderNumber());

    TextView tvRecordTime = helper.getView(R.id.tv_record_time);
    // The creation time is formatted by TimeUtils.getShortTime, with its flag passed as false.
    tvRecordTime.setText(TimeUtils.getShortTime(item.getCtime(), false));

    TextView tvExtractAmount = helper.getView(R.id.tv_extract_amount);
    // The amounts are shown through String.valueOf with no extra formatting.
    tvExtractAmount.setText(String.valueOf(item.getExtractAmount()));

    TextView tvTaxAmount = helper.getView(R.id.tv_tax_amount);
    tvTaxAmount.setText(String.valueOf(item.getTaxAmount()));

    TextView tvActualAccount = helper.getView(R.id.tv_actual_account);
    tvActualAccount.setText(String.valueOf(item.getActualAccount()));

    ImageView ivRecordStatus = helper.getView(R.id.iv_record_status);
    // Only status 0 shows the failure icon; every other value, such as 1 or 2, shows the success
    // icon.
    if (item.getStatus() == 0) {
      // failure
      ivRecordStatus.setImageResource(R.drawable.failure);
    } else {
      ivRecordStatus.setImageResource(R.drawable.success);
    }
  }
}
