/*
 * Single-choice list adapter for when a post is published, drawn with item_copyright_choose. Value
 * 1 is labelled as scheduled publishing, and every other value as publishing immediately.
 */
package com.obvenor.bellerex.module.publisher.sheet.time;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import bellerex.obvenor.com.R;

public class SelectTimeAdapter extends SelectableAdapter<Integer> {

    public SelectTimeAdapter() {
        super(R.layout.item_copyright_choose);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder helper, Integer item, boolean isSingleChoice,
                                     int mode) {
        TextView textView = helper.getView(R.id.tv_copyright_name);
        // SelectTimeSheetFragment fills this adapter with 0 and 1, so 0 takes the default label.
        switch (item) {
            case 1:
                textView.setText("定时发布");
                break;
            default:
                textView.setText("立即发布");
                break;
        }
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }
}
