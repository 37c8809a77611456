/*
 * Binds each User.Simplify row of a follow list: the avatar and its frame, the name layout, the
 * intro, and a UserFollowButton whose styling and visibility depend on the signed-in account.
 * Tapping the avatar opens UserInfoActivity with the row's user id under the "userId" extra.
 */
package com.obvenor.bellerex.module.mine.followers.user;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.data.local.Preferences;

import bellerex.obvenor.com.R;

/**
 * currentUserId is the owner of the list being shown. mPreferences gives the signed-in user, and
 * each row compares the two.
 */
public class FollowUserListAdapter extends ObjectAdapter<User.Simplify> {

    public String currentUserId;
    public Preferences mPreferences;

    public FollowUserListAdapter(Preferences preferences, String currentUserId) {
        super(R.layout.item_follow_user_list);
        this.mPreferences = preferences;
        this.currentUserId = currentUserId;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, User.Simplify item, int position) {
        Context context = holder.getContext();

        AvatarView ivUserAvatar = holder.getView(R.id.iv_user_avatar);
        ivUserAvatar.setAvatarUrl(item.getAvatarUrl());
        ivUserAvatar.setAvatarFrame(item.getAvatarFrame());
        // The lambda captures this row's item and context, so rebinding a recycled holder replaces
        // the listener with one for the new user.
        ivUserAvatar.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", item.getUserId());
            context.startActivity(intent);
        });
        UserNameLayout llUserName = holder.getView(R.id.ll_user_name);
        llUserName.setUser(item);

        TextView tvUserIntro = holder.getView(R.id.tv_user_intro);
        tvUserIntro.setText(item.getIntro());


        // The account id is read from Preferences on every bind rather than cached, and it must be
        // non-null because uid.equals is called on it below.
        String uid = mPreferences.getAccountId();
        UserFollowButton userFollowButton = holder.getView(R.id.btn_user_follow);

        // 列表属于登录用户本人
        if (TextUtils.equals(uid, currentUserId)) {
            userFollowButton.setSecondaryState(3);
        } else {
            // 他人的列表，使用白色背景与绿色文字
            userFollowButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            // Both tint setters are called, so the white background applies whichever tint path
            // the button uses.
            userFollowButton.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            userFollowButton.setTextColor(ContextCompat.getColor(context, R.color.green));
            userFollowButton.setSecondaryState(2);
        }
        // Visibility is set in both branches because holders are reused. setUser is called only
        // for rows that show the button, so the signed-in user's own row never gets a follow
        // target.
        if (uid.equals(item.getUserId())) {
            // 隐藏自己的关注按钮
            userFollowButton.setVisibility(View.GONE);
        } else {
            // 显示他人的关注按钮
            userFollowButton.setVisibility(View.VISIBLE);
            userFollowButton.setUser(item);
        }
    }
}
