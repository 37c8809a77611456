/*
 * Recycler adapter that shows each discovered Bluetooth device as a single line of text in
 * item_bluetooth_device.
 */
package com.obvenor.bellerex.module.settings.migration;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import bellerex.obvenor.com.R;

public class BluetoothDeviceAdapter extends ObjectAdapter<BluetoothDevice> {

    public BluetoothDeviceAdapter() {
        super(R.layout.item_bluetooth_device);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, BluetoothDevice item, int position) {
        TextView tvName = holder.getView(android.R.id.text1);
        // A device may report no name; an empty or null name falls back to the hardware address,
        // so every row shows something.
        if (!TextUtils.isEmpty(item.getName())) {
            tvName.setText(item.getName());
        } else {
            tvName.setText(item.getAddress());
        }
    }
}
