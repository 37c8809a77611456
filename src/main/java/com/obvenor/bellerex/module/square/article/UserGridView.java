/*
 * A tab cell that inflates the user grid layout into itself and shows a user's avatar, avatar
 * frame and nickname. A badge appears at the avatar's bottom-end corner when the user's badge
 * count is positive. hideBadge is also called from outside once the user's tab is picked.
 */
package com.obvenor.bellerex.module.square.article;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.widget.avatar.AvatarView;

import com.obvenor.bellerex.utils.BadgeUtils;

import bellerex.obvenor.com.R;

public class UserGridView extends LinearLayout {

    @BindView(R.id.iv_user_avatar)
    public AvatarView ivUserAvatar;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    public UserGridView(Context context) {
        this(context, null);
    }

    public UserGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated children part of it, which
        // ButterKnife.bind(this) then searches, so the bind must come after the inflate.
        LayoutInflater.from(context).inflate(R.layout.item_user_grid, this, true);
        ButterKnife.bind(this);
    }

    public void showBadge() {
        BadgeUtils.showBadge(getContext(), ivUserAvatar)
                .setBadgeGravity(Gravity.BOTTOM | Gravity.END);
    }

    public void hideBadge() {
        BadgeUtils.hideBadge(getContext(), ivUserAvatar);
    }

    public void setUserData(User.Simplify user) {
        ivUserAvatar.setAvatarUrl(user.getAvatarUrl());
        ivUserAvatar.setAvatarFrame(user.getAvatarFrame());
        tvUserName.setText(user.getNickname());
        // The badge is set explicitly both ways, so a count of zero or less removes any badge left
        // from an earlier call.
        if (user.getBadge() > 0) {
            showBadge();
        } else {
            hideBadge();
        }
    }
}
