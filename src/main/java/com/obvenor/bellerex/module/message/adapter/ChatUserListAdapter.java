/*
 * Lists the users carried in a user-list chat message, one item_chat_message_user row per
 * User.Simplify. Each row shows the avatar, the name layout and the intro. Tapping a row opens
 * UserInfoActivity with the user's id in the "userId" extra.
 */
package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import bellerex.obvenor.com.R;

public class ChatUserListAdapter extends ObjectAdapter<User.Simplify> {

    public ChatUserListAdapter() {
        super(R.layout.item_chat_message_user);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, User.Simplify user, int position) {
        Context context = holder.getContext();

        AvatarView avatarView = holder.getView(R.id.iv_user_avatar);
        avatarView.setAvatarUrl(user.getAvatarUrl());

        UserNameLayout userNameLayout = holder.getView(R.id.ll_user_name);
        userNameLayout.setUser(user);

        TextView userIntroView = holder.getView(R.id.tv_user_intro);
        userIntroView.setText(user.getIntro());


        // The listener captures this row's user, and it is set again on every bind, so a recycled
        // row opens the profile of the user it currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", user.getUserId());
            context.startActivity(intent);
        });
    }
}
