/*
 * Binds circle list rows that show the name, info text, icon and a follow button. The row layout
 * is item_circle_list.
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

public class CircleListAdapter extends ObjectAdapter<Circle> {
    /**
     * Set through setOnSelectListener, but nothing in this class ever calls it.
     */
    OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public CircleListAdapter() {
        super(R.layout.item_circle_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, final int position) {

        TextView circleName = holder.getView(R.id.tv_circle_name);
        circleName.setText(item.getCircleName());

        TextView circleInfo = holder.getView(R.id.tv_circle_info);
        circleInfo.setText(item.getCircleInfo());

        ImageView ivIcon = holder.getView(R.id.iv_circle_icon);
        // The icon string goes through UriUtils.parse before it is shown.
        ivIcon.setImageURI(UriUtils.parse(item.getCircleIcon()));

        LabelFollowButton followButton = holder.getView(R.id.btn_circle_follow);
        followButton.setSecondaryState(1);
        // Each bind sets the follow button's state and its circle again, so a recycled row never
        // shows the previous circle.
        followButton.setLabel(item.getCircleName(), true, item);
    }

    public interface OnSelectListener {
        void onSelect(Circle circle);
    }
}
