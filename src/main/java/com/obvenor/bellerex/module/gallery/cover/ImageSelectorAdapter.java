/*
 * A single-choice list of image locations that Glide loads into rounded image views, where the
 * selected item gets a 1 dp green outline.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;
import com.obvenor.bellerex.widget.RoundImageView;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class ImageSelectorAdapter extends SelectableAdapter<String> {
    public ImageSelectorAdapter() {
        super(R.layout.item_cover_image_selector);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, String item, boolean selected, int position) {
        RoundImageView imageView = holder.getView(android.R.id.icon);
        Glide.with(holder.getContext())
                .load(item)
                .into(imageView);
        // Rows are recycled, so an unselected row must reset its stroke width to 0; otherwise it
        // would keep the outline from a previously selected item.
        if (selected) {
            Context context = holder.getContext();
            imageView.setStrokeColor(ContextCompat.getColor(context, R.color.green));
            imageView.setStrokeWidth(Utils.dip2px(context, 1f));
        } else {
            imageView.setStrokeWidth(0);
        }
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }
}
