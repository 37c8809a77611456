/*
 * Shows users in the share list, each row with an avatar, a name and a share button. Tapping the
 * avatar opens that user's profile. Tapping share opens a chat with the user and attaches the
 * share payload when there is one. Then, if the row's context is an Activity, it sets RESULT_OK
 * and finishes it. The payload is fixed when the adapter is built and is the same for every row.
 */
package com.obvenor.bellerex.module.share.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.share.ShareData;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.list.UserListAdapter;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import bellerex.obvenor.com.R;

public class ShareUserListAdapter extends UserListAdapter {

    /**
     * May be null; the chat is then opened without a "data" extra.
     */
    public final ShareData shareData;

    public ShareUserListAdapter(Preferences preferences, ShareData shareData) {
        super(preferences);
        this.shareData = shareData;
    }

    /**
     * The list fragment holds a UserListAdapter; these rows carry the share button instead of
     * follow.
     */
    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.item_share_user_list;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, User.Simplify item, int position) {
        Context context = viewHolder.getContext();

        AvatarView avatarView = viewHolder.getView(R.id.iv_user_avatar);
        avatarView.setAvatarUrl(item.getAvatarUrl());
        avatarView.setAvatarFrame(item.getAvatarFrame());
        // Opens the profile of this row's user by passing its id as "userId".
        avatarView.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", item.getUserId());
            context.startActivity(intent);
        });

        UserNameLayout userNameLayout = viewHolder.getView(R.id.ll_user_name);
        // Name rendering is left to UserNameLayout, which receives the whole item.
        userNameLayout.setUser(item);

        Button shareBtn = viewHolder.getView(R.id.btn_user_share);
        // Starts the chat first, then finishes the host (shared: RESULT_OK) when the context is an
        // Activity, so going back skips the share list.
        shareBtn.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("chatId", item.getUserId());
            // The payload is attached only when present, so the chat can tell a plain chat from a
            // shared one by whether "data" exists.
            if (shareData != null) {
                intent.putExtra("data", shareData);
            }
            context.startActivity(intent);

            // 关闭分享页面
            if (context instanceof Activity) {
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
            }
        });
    }
}
