/*
 * Fills grid cells for circle members with avatar, frame, nickname and an optional tag. The cell
 * layout is item_member_grid and must hold the three ids looked up here.
 */
package com.obvenor.bellerex.module.circle.detail.members;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.widget.avatar.AvatarView;

import bellerex.obvenor.com.R;

public class MemberGridAdapter extends ObjectAdapter<Circle.MemberInfo> {

    public MemberGridAdapter() {
        super(R.layout.item_member_grid);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle.MemberInfo item, int position) {
        AvatarView avatarView = holder.getView(R.id.iv_user_avatar);
        avatarView.setAvatarUrl(item.getAvatarUrl());
        avatarView.setAvatarFrame(item.getAvatarFrame());

        TextView nickName = holder.getView(R.id.tv_user_name);
        nickName.setText(item.getNickname());

        TextView memberTag = holder.getView(R.id.tv_user_tag);

        // An empty or null tag name hides the tag. One exact tag name gets member_tag_1 as its
        // background, and every other name gets member_tag_2.
        if (!TextUtils.isEmpty(item.getTagName())) {
            memberTag.setVisibility(View.VISIBLE);
            memberTag.setText(item.getTagName());
            if ("基建官".equals(item.getTagName())) {
                memberTag.setBackgroundResource(R.drawable.member_tag_1);
            } else {
                memberTag.setBackgroundResource(R.drawable.member_tag_2);
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so cells without a tag keep the
            // same layout as cells with one.
            memberTag.setVisibility(View.INVISIBLE);
        }
    }
}
