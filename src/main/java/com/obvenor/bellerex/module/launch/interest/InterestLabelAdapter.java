/*
 * Shows each interest string as a selectable text item. Tapping the text toggles that position's
 * selection through the base adapter, inverting the selected state the item was bound with.
 */
package com.obvenor.bellerex.module.launch.interest;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import bellerex.obvenor.com.R;

/**
 * 兴趣标签
 */
public class InterestLabelAdapter extends SelectableAdapter<String> {

    public InterestLabelAdapter() {
        super(R.layout.item_interest_label);
    }

    @Override
    public void bindItem(BaseAdapter.BaseViewHolder holder, String item, boolean selected, int position) {
        TextView textView = holder.a(android.R.id.text1);
        textView.setText(item);
        textView.setOnClickListener(v -> setSelected(position, !selected));
    }
}
