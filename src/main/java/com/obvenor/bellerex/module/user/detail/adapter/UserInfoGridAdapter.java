/*
 * Shows a grid of users, where each cell has an avatar with its frame, the nickname, a line with
 * article and follower counts, and a follow button. Tapping a cell opens that user's
 * UserInfoActivity, and the delete icon removes the cell from the adapter.
 */
package com.obvenor.bellerex.module.user.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class UserInfoGridAdapter extends ObjectAdapter<User> {

    public UserInfoGridAdapter() {
        super(R.layout.item_user_info_grid);
    }

    public UserInfoGridAdapter(List<User> users) {
        super(R.layout.item_user_info_grid, users);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, User user, int position) {
        Context context = holder.getContext();
        AvatarView ivAvatar = holder.getView(R.id.iv_user_avatar);
        ivAvatar.setAvatarUrl(user.getAvatarUrl());
        ivAvatar.setAvatarFrame(user.getAvatarFrame());
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        tvUserName.setText(user.getNickname());
        TextView tvUserInfo = holder.getView(R.id.tv_user_info);
        // Both counts are inserted with %s, so each is printed through its string form, whatever
        // its numeric type.
        tvUserInfo.setText(String.format(Locale.getDefault(), "创作·%s丨粉丝·%s", user.getArticleCount(), user.getFollowers()));
        UserFollowButton btnFollow = holder.getView(R.id.btn_user_follow);
        btnFollow.setSecondaryState(2);
        btnFollow.setUser(user);
        ImageView ivDelete = holder.getView(R.id.iv_user_delete);
        ivDelete.setOnClickListener(v -> remove(position));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", user.getUserId());
            context.startActivity(intent);
        });
    }
}
