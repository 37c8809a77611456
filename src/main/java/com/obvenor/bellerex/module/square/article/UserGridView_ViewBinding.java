/*
 * Assigns the avatar and name views of UserGridView from the given source view. unbind does
 * nothing, so the references stay set after it is called.
 */
package com.obvenor.bellerex.module.square.article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.avatar.AvatarView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class UserGridView_ViewBinding implements Unbinder {

    @UiThread
    public UserGridView_ViewBinding(final UserGridView target, View source) {
        // Required lookups throw if the layout lacks either id or holds a view of another type.
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
