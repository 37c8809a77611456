/*
 * Extends the shared user list row with circle-member details: a tag and an intro line. It lets
 * the parent bind the common user fields, then adds its own views, and it swaps in its own row
 * layout.
 */
package com.obvenor.bellerex.module.circle.detail.members;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.user.list.UserListAdapter;

import bellerex.obvenor.com.R;

public class MemberListAdapter extends UserListAdapter {

    public MemberListAdapter(Preferences preferences) {
        super(preferences);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, User.Simplify item, int position) {
        // The parent binds the user fields first; the member-only views are filled afterwards.
        super.onBindViewHolder(holder, item, position);
        // Every item handed to this adapter must really be a Circle.MemberInfo, or this cast
        // throws ClassCastException.
        Circle.MemberInfo memberInfo = (Circle.MemberInfo)item;

        TextView memberTag = holder.getView(R.id.tv_member_tag);

        if (!TextUtils.isEmpty(memberInfo.getTagName())) {
            memberTag.setVisibility(View.VISIBLE);
            memberTag.setText(memberInfo.getTagName());
            if ("基建官".equals(memberInfo.getTagName())) {
                memberTag.setBackgroundResource(R.drawable.member_tag_1);
            } else {
                memberTag.setBackgroundResource(R.drawable.member_tag_2);
            }
        } else {
            // Unlike the grid adapter, a missing tag uses GONE here, so the row closes the gap the
            // tag would take.
            memberTag.setVisibility(View.GONE);
        }

        TextView intro = holder.getView(R.id.tv_user_intro);
        intro.setText(memberInfo.getIntro());
    }

    @Override
    public int getLayoutResource(int viewType) {
        // Every view type uses item_member_list. That layout must also hold each id the parent
        // binds, besides tv_member_tag and tv_user_intro.
        return R.layout.item_member_list;
    }
}
