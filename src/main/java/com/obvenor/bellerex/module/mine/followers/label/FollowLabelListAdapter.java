/*
 * Fills each item_follow_label_list row from a Circle: the circle name goes into the label text,
 * and its background string, parsed by UriUtils, becomes the row icon. Both views are set on every
 * bind, so a recycled row shows no stale circle.
 */
package com.obvenor.bellerex.module.mine.followers.label;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class FollowLabelListAdapter extends ObjectAdapter<Circle> {

    public FollowLabelListAdapter() {
        super(R.layout.item_follow_label_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, int position) {
        TextView tvLabelName = holder.getView(R.id.tv_label_name);
        tvLabelName.setText(item.getCircleName());

        ImageView ivLabelIcon = holder.getView(R.id.iv_label_icon);
        ivLabelIcon.setImageURI(UriUtils.parse(item.getBackground()));
    }
}
