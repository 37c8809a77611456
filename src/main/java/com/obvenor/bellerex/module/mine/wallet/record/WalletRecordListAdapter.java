/*
 * Binds one wallet record row: the name, coloured by the record's state, one or two amount lines,
 * and the time.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.WalletRecord;

import bellerex.obvenor.com.R;

public class WalletRecordListAdapter extends ObjectAdapter<WalletRecord> {
    public WalletRecordListAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, WalletRecord item, int position) {
        Context context = holder.getContext();
        TextView tvRecordName = holder.getView(R.id.tv_record_name);
        tvRecordName.setText(item.getName());
        // State 0 gives the name the rose colour; every other state gives black15.
        if (item.getState() == 0) {
            tvRecordName.setTextColor(ContextCompat.getColor(context, R.color.rose));
        } else {
            tvRecordName.setTextColor(ContextCompat.getColor(context, R.color.black15));
        }
        TextView tvRecordInfo = holder.getView(R.id.tv_record_info);
        TextView tvRecordInfo2 = holder.getView(R.id.tv_record_info2);
        // When cash is null or empty, the coin amount moves to the first line and the second line
        // is cleared; otherwise cash goes first and coin second. Clearing matters because recycled
        // rows would otherwise keep a previous record's text.
        if (TextUtils.isEmpty(item.getCash())) {
            tvRecordInfo.setText(item.getCoin());
            tvRecordInfo2.setText(null);
        } else {
            tvRecordInfo.setText(item.getCash());
            tvRecordInfo2.setText(item.getCoin());
        }
        TextView tvRecordTime = holder.getView(R.id.tv_record_time);
        tvRecordTime.setText(item.getTime());
    }
}
