/*
 * Shows each label string on a button whose tap toggles that row's selection in SelectableAdapter.
 * The new state is the opposite of the checked flag captured at bind time.
 */
package com.obvenor.bellerex.module.launch.interest.label;

import android.widget.Button;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import bellerex.obvenor.com.R;

public class InterestLabelAdapter extends SelectableAdapter<String> {
    public InterestLabelAdapter() {
        super(R.layout.item_interest_label);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, String label, final boolean checked, final int pos) {
        // The button is found by the platform id android.R.id.button1 inside item_interest_label.
        final Button selector = holder.getView(android.R.id.button1);
        selector.setText(label);
        selector.setOnClickListener(view -> setSelected(pos, !checked));
    }
}
