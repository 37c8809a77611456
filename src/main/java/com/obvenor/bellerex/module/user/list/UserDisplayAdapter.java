/*
 * Serves as the per-user adapter of UserArrayListAdapter's gallery card and binds a full User
 * model into item_user_display. Each bind looks up the six views through the holder and overwrites
 * every one of them, so no state from a recycled row survives.
 */
package com.obvenor.bellerex.module.user.list;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

/**
 * Full user row with avatar, name, intro and three counts formatted by FormatUtils. Tapping
 * anywhere on the row opens that user's profile.
 */
public class UserDisplayAdapter extends ObjectAdapter<User> {

  public UserDisplayAdapter() {
    super(R.layout.item_user_display);
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder,
      User item,
      int position) {
    ImageView ivUserAvatar = holder.getView(R.id.iv_user_avatar);
    UserNameLayout llUserName = holder.getView(R.id.ll_user_name);
    TextView txtUserIntro = holder.getView(R.id.tv_user_intro);
    TextView tvUserWorks = holder.getView(R.id.tv_user_works);
    TextView tvUserLikes = holder.getView(R.id.tv_user_likes);
    TextView tvUserFans = holder.getView(R.id.tv_user_fans);

    // The avatar is loaded from its URL through UriUtils.parse, and the name view takes the whole
    // user rather than just a string.
    ivUserAvatar.setImageURI(UriUtils.parse(item.getAvatarUrl()));
    llUserName.setUser(item);
    txtUserIntro.setText(item.getIntro());
    // The works, likes and fans counts all go through FormatUtils.formatAmount, so their display
    // format is defined in one place.
    tvUserWorks.setText(FormatUtils.formatAmount(item.getArticleCount()));
    tvUserLikes.setText(FormatUtils.formatAmount(item.getLikes()));
    tvUserFans.setText(FormatUtils.formatAmount(item.getFollowers()));

    Context context = holder.getContext();
    // Reset on every bind so that the captured item matches the row's current position.
    holder.itemView.setOnClickListener(v -> {
      Intent intent = new Intent(context, UserInfoActivity.class);
      intent.putExtra("userId", item.getUserId());
      context.startActivity(intent);
    });
  }
}
