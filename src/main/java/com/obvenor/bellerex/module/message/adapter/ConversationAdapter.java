package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.im.JConversation;
import com.obvenor.bellerex.jiguang.im.JUser;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import app.common.core.data.api.MessageApi;
import app.common.core.util.NumberFormatter;
import app.common.core.util.DateFormatUtils;

import i.a.a0.e_2;
import i.a.k_2;
import i.a.w.c.a_2;

import bellerex.obvenor.com.R;

/**
 * 首页会话列表适配器。
 */

public class ConversationAdapter extends ObjectAdapter<JConversation> {

    /**
     * Each row shows one conversation: the target's name and avatar, the latest message, its time
     * and an unread badge.
     */
    public ConversationAdapter() {
        super(R.layout.item_conversation);
    }

    @Override
    public void a(BaseAdapter.BaseViewHolder holder, JConversation conversation, int position) {
        Context context = holder.a();

        UserNameLayout userNameLayout = holder.a(R.id.ll_user_name);
        TextView lastMessageView = holder.a(R.id.tv_msg_body);
        TextView lastMessageTimeView = holder.a(R.id.tv_msg_time);
        AvatarView avatarView = holder.a(R.id.iv_user_avatar);

        avatarView.setOnClickListener(v -> {
             Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", conversation.getTargetId());
            context.startActivity(intent);
        });

        // set user info
        userNameLayout.clearUserInfo();
        // Only the name is known at this point. clearUserInfo above drops the details of the user
        // previously shown in this recycled row.
        userNameLayout.setUserName(conversation.getTargetName());

        JUser.Avatar avatarInfo = conversation.getAvatar();
        if (avatarInfo != null) {
            avatarView.setAvatarUrl(avatarInfo.getUrlString());
            avatarView.setAvatarFrame(avatarInfo.getFrame());
        } else {
            avatarView.setAvatarUrl(null);
            avatarView.setAvatarFrame(0);
        }

        String userId = conversation.getTargetId();

        // 获取用户信息
        k_2.c(() -> {
            return MessageApi.fetchUser(userId);
        }).c(imData -> {
            User.Simplify user = new User.Simplify();
            user.setUserId(imData.getUid());
            user.setNickname(imData.getName());
            user.setUserType(imData.getType());
            user.setLevel(imData.getLevel());
            user.setField(imData.getField());
            return user;
        }).b(i.a.g0.a_2.b())
                .a(a_2.a())
                .c((e_2<User.Simplify>) userNameLayout::setUser);

        // 设置最新消息内容
        switch (conversation.getLatestType()) {
            case text:
                lastMessageView.setText(conversation.getLatestText());
                break;
            case image:
                lastMessageView.setText(conversation.getLatestText());
                break;
            // Video and voice show a bracketed localized label. Text, image, share and custom use
            // the latest text, and any other type clears the view.
            case video:
                lastMessageView.setText("[" + context.getString(R.string.video) + "]");
                break;
            case voice:
                lastMessageView.setText("[" + context.getString(R.string.voice) + "]");
                break;
            case share:
                lastMessageView.setText(conversation.getLatestText());
                break;
            case custom:
                lastMessageView.setText(conversation.getLatestText());
                break;
            default:
                lastMessageView.setText(null);
        }

        // 设置最新消息时间
        if (conversation.getLatestDate() > 0) {
            // The time is hidden when the latest date is 0 or negative.
            lastMessageTimeView.setVisibility(View.VISIBLE);
            lastMessageTimeView.setText(DateFormatUtils.format(conversation.getLatestDate(), false));
        } else {
            lastMessageTimeView.setVisibility(View.GONE);
        }

        // 设置未读消息数
        TextView unReadCountView = holder.a(R.id.tv_msg_badge);
        if (conversation.getUnreadCnt() > 0) {

            unReadCountView.setVisibility(View.VISIBLE);

            // The badge shows only for a positive unread count, formatted by NumberFormatter.
            unReadCountView.setText(NumberFormatter.format(conversation.getUnreadCnt()));
        } else {
            unReadCountView.setVisibility(View.GONE);
        }

    }
}
