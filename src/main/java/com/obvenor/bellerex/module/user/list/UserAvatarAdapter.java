/*
 * Binds a compact user to an avatar image, loaded from its avatar URL through UriUtils.parse. A
 * tap on that image opens UserInfoActivity, with the user's id passed as the "userId" extra.
 */
package com.obvenor.bellerex.module.user.list;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;

import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class UserAvatarAdapter extends ObjectAdapter<User.Simplify> {

  public UserAvatarAdapter() {
    super(R.layout.item_user_avatar);
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder,
      User.Simplify item,
      int position) {
    Context context = holder.getContext();
    ImageView ivAvatar = holder.getView(R.id.iv_user_avatar);

    ivAvatar.setImageURI(UriUtils.parse(item.getAvatarUrl()));
    // Only the avatar is clickable. The listener captures this item, so it is reset on each bind.
    ivAvatar.setOnClickListener(v -> {
      Intent intent = new Intent(context, UserInfoActivity.class);
      intent.putExtra("userId", item.getUserId());
      context.startActivity(intent);
    });
  }
}
