/*
 * Binds a Circle's icon, name and info into item_circle_tag rows.
 */
package com.obvenor.bellerex.module.label.choose;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import com.obvenor.bellerex.utils.UriUtils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Fills item_circle_tag rows with a circle's icon, name and info. The icon path goes through
 * UriUtils.parse before setImageURI.
 */
public class CircleLabelAdapter extends ObjectAdapter<Circle> {

    /**
     * Injectable no-argument constructor, so the dependency graph can supply the adapter with its
     * fixed layout.
     */
    @Inject
    public CircleLabelAdapter() {
        super(R.layout.item_circle_tag);
    }

    /**
     * All three views are set on every bind, so a recycled row never shows the previous circle's
     * values.
     */
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, int position) {
        ((ImageView) holder.getView(R.id.iv_tag_icon)).setImageURI(UriUtils.parse(item.getCircleIcon()));
        ((TextView) holder.getView(R.id.tv_label_name)).setText(item.getCircleName());
        ((TextView) holder.getView(R.id.tv_tag_info)).setText(item.getCircleInfo());
    }
}
