/*
 * Binds grid tiles that show a circle's name, background image and participant count. The tile
 * layout is item_circle_gallery_grid.
 */
package com.obvenor.bellerex.module.circle.list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class CircleGalleryGridAdapter extends ObjectAdapter<Circle> {

    public CircleGalleryGridAdapter() {
        super(R.layout.item_circle_gallery_grid);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, int position) {
        Context context = holder.getContext();

        TextView circleName = holder.getView(R.id.tv_circle_name);
        circleName.setText(item.getCircleName());

        ImageView circleBg = holder.getView(R.id.iv_circle_bg);
        // The background string goes through UriUtils.parse before it reaches the image view.
        circleBg.setImageURI(UriUtils.parse(item.getBackground()));

        TextView circleInfo = holder.getView(R.id.tv_circle_members);
        // The member count is formatted by FormatUtils before the fixed suffix is appended.
        circleInfo.setText(String.format("%s参与", FormatUtils.formatAmount(item.getMemberCount())));
    }
}
