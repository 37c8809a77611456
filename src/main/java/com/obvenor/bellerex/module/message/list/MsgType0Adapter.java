/*
 * Fills an item_message_0 row from a push Message: avatar, a name block built from the sender
 * fields, one line holding the title plus a short time, and a follow button. The Preferences
 * passed to the constructor are read on every bind to compare the stored account id with the
 * sender. Every view's state is set again on each bind, so rows reused by the RecyclerView show
 * only the current message.
 */
package com.obvenor.bellerex.module.message.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.push.Message;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.utils.TimeUtils;

import bellerex.obvenor.com.R;

public class MsgType0Adapter extends ObjectAdapter<Message> {

    /**
     * Held for getAccountId; it must be non-null, because every bind calls getAccountId on it.
     */
    public Preferences mPreferences;

    public MsgType0Adapter(Preferences preferences) {
        super(R.layout.item_message_0);
        this.mPreferences = preferences;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, Message message, int i) {
        final Context context = viewHolder.getContext();

        AvatarView ivAvatar = viewHolder.getView(R.id.iv_user_avatar);
        ivAvatar.setAvatarUrl(message.getAvatarUrl());
        ivAvatar.setAvatarFrame(message.getAvatarFrame());
        // The listener is replaced on every bind and captures this row's message, so a reused row
        // opens UserInfoActivity with the current sender's userId, not an earlier one.
        ivAvatar.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", message.getUserId());
            context.startActivity(intent);
        });

        UserNameLayout llUserName = viewHolder.getView(R.id.ll_user_name);
        // UserNameLayout takes a User.Simplify, so the five sender fields are copied into a fresh
        // one on each bind.
        User.Simplify simplify = new User.Simplify();
        simplify.setUserId(message.getUserId());
        simplify.setNickname(message.getNickname());
        simplify.setUserType(message.getUserType());
        simplify.setLevel(message.getLevel());
        simplify.setField(message.getField());
        llUserName.setUser(simplify);

        TextView tvContent = viewHolder.getView(R.id.tv_content);
        // Title and time are joined with two spaces; for example, a title "X" and a short time
        // "5m" give "X  5m", with the time formatted by getShortTime with false as its second
        // argument.
        String content = String.format("%s  %s", message.getTitle(),
                TimeUtils.getShortTime(message.getCreateTime(), false));
        tvContent.setText(content);

        UserFollowButton btnFollow = viewHolder.getView(R.id.btn_user_follow);
        // The secondary state is reset to 0 before the user id is set, so the value a reused
        // button showed for its last sender does not carry over.
        btnFollow.setSecondaryState(0);
        btnFollow.setUserId(message.getUserId());
        // getAccountId must not return null, or equals throws. The follow button is hidden
        // only on messages whose sender is the current user, and both branches set visibility, so
        // a reused row never keeps the previous state.
        String myId = mPreferences.getAccountId();
        if (myId.equals(message.getUserId())) {
            btnFollow.setVisibility(View.GONE);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
        }
    }
}
