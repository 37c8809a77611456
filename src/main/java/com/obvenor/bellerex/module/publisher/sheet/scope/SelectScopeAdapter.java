/*
 * Single-choice list adapter for the post visibility scope, drawn with item_copyright_choose. An
 * item value of 1 is labelled as visible only to oneself, and every other value as visible to
 * everyone.
 */
package com.obvenor.bellerex.module.publisher.sheet.scope;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import bellerex.obvenor.com.R;

public class SelectScopeAdapter extends SelectableAdapter<Integer> {

    public SelectScopeAdapter() {
        super(R.layout.item_copyright_choose);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder helper, Integer item, boolean isSingleChoice,
                                     int mode) {
        TextView textView = helper.getView(R.id.tv_copyright_name);
        // SelectScopeSheetFragment fills this adapter with 0 and 1, so 0 takes the default branch.
        switch (item) {
            case 1:
                textView.setText("仅自己可见");
                break;
            default:
                textView.setText("所有人可见");
                break;
        }
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }
}
