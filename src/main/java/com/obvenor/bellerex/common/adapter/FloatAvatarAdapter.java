/*
 * Shows one avatar image per user from a shared list, capped at an optional maximum number of
 * rows. getCount limits how many positions the list asks for, getItem reads straight from the
 * list, and getView inflates a new row on each call and loads the avatar URL with Picasso.
 */
package com.obvenor.bellerex.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.User;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 浮层头像列表适配器
 */
public class FloatAvatarAdapter extends BaseAdapter {
    private List<User.Simplify> mUsers;
    /**
     * Most rows to show; the one-argument constructor uses Integer.MAX_VALUE, so the list size
     * alone decides.
     */
    private final int mMaxCount;

    public FloatAvatarAdapter(List<User.Simplify> users) {
        mUsers = users;
        mMaxCount = Integer.MAX_VALUE;
    }

    public FloatAvatarAdapter(List<User.Simplify> users, int maxCount) {
        mUsers = users;
        mMaxCount = maxCount;
    }

    @Override
    public int getCount() {
        // For example, 10 users with maxCount 3 give 3 rows, so only positions 0 to 2 are ever
        // bound.
        return Math.min(mUsers.size(), mMaxCount);
    }

    @Override
    public User.Simplify getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        User.Simplify user = getItem(position);
        // convertView is never reused, so every call inflates a new row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_float_avatar, parent, false);
        ImageView ivAvatar = itemView.findViewById(R.id.iv_user_avatar);
        if (!TextUtils.isEmpty(user.getAvatarUrl())) {
            Picasso.get().load(user.getAvatarUrl()).into(ivAvatar);
        } else {
            // With no URL the image gets no drawable at all, not a placeholder.
            ivAvatar.setImageDrawable(null);
        }
        return itemView;
    }
}
