package com.obvenor.bellerex.module.label;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import bellerex.obvenor.com.R;

/**
 * Shows plain string labels in android.R.id.text1 of the item layout. The one-argument constructor
 * uses R.layout.label_small.
 */
public class RichLabelAdapter extends ObjectAdapter<String> {

    @StyleRes
    public int textAppearance;

    public RichLabelAdapter() {
        this(0);
    }

    public RichLabelAdapter(@StyleRes int textAppearance) {
        this(textAppearance, R.layout.label_small);
        this.textAppearance = textAppearance;
    }

    public RichLabelAdapter(@StyleRes int textAppearance, @LayoutRes int layoutId) {
        super(layoutId);
        this.textAppearance = textAppearance;
    }

    @Override
    public void a(BaseAdapter.BaseViewHolder holder, String item, int position) {
        Context context = holder.a();
        TextView tvLabel = (TextView) holder.a(android.R.id.text1);
        // 0 means no style resource, so the layout's own text appearance is kept.
        if (textAppearance != 0) {
            tvLabel.setTextAppearance(context, textAppearance);
        }
        // Labels starting with '#' are shown highlighted without the prefix
        if (!TextUtils.isEmpty(item) && item.charAt(0) == '#') {
            // A label that is only "#" is shown as an empty string, because substring(1) of "#" is
            // "".
            tvLabel.setText(item.substring(1));
            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.green));
            tvLabel.setBackgroundTintList(ColorStateList.valueOf(0xffedf7f4));
        } else {
            tvLabel.setText(item);
            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.gray50));
            tvLabel.setBackgroundTintList(ColorStateList.valueOf(0xfff7f7f7));
        }
    }
}
