/*
 * Adapter that binds user cards showing nickname, intro and avatar, with a follow button. Tapping
 * the avatar opens that user's profile. The follow button is hidden on the card for the signed-in
 * account, read from the injected Preferences.
 */
package com.obvenor.bellerex.module.square.following;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

import javax.inject.Inject;

public class UserCardAdapter extends ObjectAdapter<User> {

    private Preferences mPreferences;

    /**
     * Dagger builds this through UserCardAdapter_Factory, passing the Preferences used for the
     * account check.
     */
    @Inject
    public UserCardAdapter(Preferences preferences) {
        super(R.layout.item_user_card);
        this.mPreferences = preferences;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, User object, int position) {
        Context context = holder.getContext();

        TextView nameTextView = holder.getView(R.id.tv_user_name);
        nameTextView.setText(object.getNickname());

        TextView introTextView = holder.getView(R.id.tv_user_intro);
        introTextView.setText(object.getIntro());

        AvatarView avatarView = holder.getView(R.id.iv_user_avatar);
        avatarView.setAvatarUrl(object.getAvatarUrl());
        avatarView.setAvatarFrame(object.getAvatarFrame());
        // Opens UserInfoActivity with the user's id under the "userId" extra.
        avatarView.setOnClickListener(view -> {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userId", object.getUserId());
            context.startActivity(intent);
        });

        UserFollowButton followButton = holder.getView(R.id.btn_user_follow);
        followButton.setUserId(object.getUserId());
        // Visibility is set in both branches because a recycled holder may carry GONE from an
        // earlier user.
        if (mPreferences.getAccountId().equals(object.getUserId())) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
        }
    }
}
