package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import bellerex.obvenor.com.R;

/**
 * 首页会话列表适配器。
 */

public class ConversationAdapter extends ObjectAdapter<IMConversation> {

    /**
     * Each row shows one conversation: the target's name and avatar, the latest message, its time
     * and an unread badge.
     */
    public ConversationAdapter() {
        super(R.layout.item_conversation);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, IMConversation conversation, int position) {
        Context context = holder.getContext();

        UserNameLayout userNameLayout = holder.getView(R.id.ll_user_name);
        TextView lastMessageView = holder.getView(R.id.tv_msg_body);
        TextView lastMessageTimeView = holder.getView(R.id.tv_msg_time);
        AvatarView avatarView = holder.getView(R.id.iv_user_avatar);

        avatarView.setOnClickListener(v -> {
             Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", conversation.getConversation().getTargetId());
            context.startActivity(intent);
        });

        // set user info
        userNameLayout.clearUserInfo();
        // Only the name is known at this point. clearUserInfo above drops the details of the user
        // previously shown in this recycled row.
        userNameLayout.setUserName(conversation.getConversation().getTitle());

        IMKitUser avatarInfo = conversation.getUserInfo();
        if (avatarInfo != null) {
            avatarView.setAvatarUrl(avatarInfo.getAvatarUrl());
            avatarView.setAvatarFrame(avatarInfo.getAvatarFrame());
        } else {
            avatarView.setAvatarUrl(null);
            avatarView.setAvatarFrame(0);
        }

        String userId = conversation.getConversation().getTargetId();

        // 获取用户信息
        Observable.fromCallable(() -> {
            return IMProfileCache.getInstance(context).getCachedUser(userId);
        }).map(imData -> {
            User.Simplify user = new User.Simplify();
            user.setUserId(imData.getUserId());
            user.setNickname(imData.getName());
            user.setUserType(imData.getType());
            user.setLevel(imData.getLevel());
            user.setField(imData.getField());
            return user;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userNameLayout::setUser);

        // 设置最新消息内容
        switch (conversation.getConversation().getLatestType()) {
            case text:
                lastMessageView.setText(conversation.getConversation().getLatestText());
                break;
            case image:
                lastMessageView.setText(conversation.getConversation().getLatestText());
                break;
            // Video and voice show a bracketed localized label. Text, image and custom (shares
            // too) use the latest text, and any other type clears the view.
            case video:
                lastMessageView.setText("[" + context.getString(R.string.video) + "]");
                break;
            case voice:
                lastMessageView.setText("[" + context.getString(R.string.voice) + "]");
                break;
            case custom:
                lastMessageView.setText(conversation.getConversation().getLatestText());
                break;
            default:
                lastMessageView.setText(null);
        }

        // 设置最新消息时间
        if (conversation.getConversation().getLastMsgDate() > 0) {
            // The time is hidden when the latest date is 0 or negative. The date is in ms,
            // getShortTime takes seconds.
            lastMessageTimeView.setVisibility(View.VISIBLE);
            lastMessageTimeView.setText(TimeUtils.getShortTime(conversation.getConversation().getLastMsgDate() / 1000, false));
        } else {
            lastMessageTimeView.setVisibility(View.GONE);
        }

        // 设置未读消息数
        TextView unReadCountView = holder.getView(R.id.tv_msg_badge);
        if (conversation.getConversation().getUnReadMsgCnt() > 0) {

            unReadCountView.setVisibility(View.VISIBLE);

            // The badge shows only for a positive unread count, formatted by FormatUtils.
            unReadCountView.setText(FormatUtils.shortAmount(conversation.getConversation().getUnReadMsgCnt()));
        } else {
            unReadCountView.setVisibility(View.GONE);
        }

    }
}
