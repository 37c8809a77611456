package com.obvenor.bellerex.module.publisher.sheet.copyright;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import bellerex.obvenor.com.R;

public class SelectCopyrightAdapter extends SelectableAdapter<Integer> {

    public SelectCopyrightAdapter() {
        super(R.layout.item_copyright_choose);
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, Integer item, boolean isSelected, int position) {
        TextView textView = holder.getView(R.id.tv_copyright_name);

        // Code 1 and code 2 each get their own string, and any other value, 0 included, falls back
        // to author_copyright_1.
        switch (item) {
            case 1:
                textView.setText(R.string.author_copyright_2);
                break;

            case 2:
                textView.setText(R.string.author_copyright_3);
                break;

            default:
                textView.setText(R.string.author_copyright_1);
        }
    }
}
