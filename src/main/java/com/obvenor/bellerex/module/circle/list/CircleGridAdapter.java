/*
 * Binds one circle grid cell with the circle's name, info text, icon and a follow button tied to
 * that circle.
 */
package com.obvenor.bellerex.module.circle.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;

import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class CircleGridAdapter extends ObjectAdapter<Circle> {

    public CircleGridAdapter() {
        super(R.layout.item_circle_grid);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, int position) {
        TextView tvName = holder.getView(R.id.tv_circle_name);
        tvName.setText(item.getCircleName());

        TextView tvInfo = holder.getView(R.id.tv_circle_info);
        tvInfo.setText(item.getCircleInfo());

        ImageView ivIcon = holder.getView(R.id.iv_circle_icon);
        ivIcon.setImageURI(UriUtils.parse(item.getCircleIcon()));

        LabelFollowButton button = holder.getView(R.id.btn_circle_follow);
        // State 1 is reapplied on every bind, so a recycled cell does not keep another circle's
        // state. The button then gets the circle name as its label, together with the Circle
        // object itself.
        button.setSecondaryState(1);
        button.setLabel(item.getCircleName(), true, item);
    }
}
