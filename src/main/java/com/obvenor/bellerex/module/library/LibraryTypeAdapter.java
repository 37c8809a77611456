/*
 * A single-choice chip adapter for the library lists that renders each string as a text chip. A
 * selected chip is green with bold white text; an unselected one is white with gray text. A tap
 * only reports the bound position and string to the OnItemSelectedListener and changes no
 * selection itself. The owner therefore has to rebuild or reselect to move the highlight.
 */
package com.obvenor.bellerex.module.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import bellerex.obvenor.com.R;

public class LibraryTypeAdapter extends SelectableAdapter<String> {

    public OnItemSelectedListener itemSelectedListener;

    public LibraryTypeAdapter() {
        super(R.layout.item_library_type);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public LibraryTypeAdapter(@NonNull String[] items) {
        super(R.layout.item_library_type, items, false);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, String item, boolean isSelected, int position) {

        Context context = holder.getContext();
        TextView tv = holder.getView(android.R.id.text1);
        tv.setText(item);
        if (isSelected) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
            tv.setTypeface(null, Typeface.BOLD);
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.gray40));
            tv.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            tv.setTypeface(null, Typeface.NORMAL);
        }
        // The listener is read at click time, so it may be set after binding. The position
        // reported is the one captured during this bind.
        tv.setOnClickListener(v -> {
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(position, item);
            }
        });
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }


    public interface OnItemSelectedListener {
        void onItemSelected(int position, String key);
    }
}
