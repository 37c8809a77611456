/*
 * List rows for compact users, used by UserListFragment: a framed avatar that opens the user's
 * profile, a name layout with the search keyword highlighted in green, and a follow button.
 * Preferences supplies the signed-in account id, which is compared with each row's user id to
 * decide whether the follow button shows.
 */
package com.obvenor.bellerex.module.user.list;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.data.local.Preferences;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class UserListAdapter extends ObjectAdapter<User.Simplify> {

  public String keyword;
  public Preferences mPreferences;

  @Inject
  public UserListAdapter(Preferences preferences) {
    super(R.layout.item_user_list);
    this.mPreferences = preferences;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, User.Simplify item, int position) {
    Context context = holder.getContext();
    AvatarView ivUserAvatar = holder.getView(R.id.iv_user_avatar);
    ivUserAvatar.setAvatarUrl(item.getAvatarUrl());
    ivUserAvatar.setAvatarFrame(item.getAvatarFrame());
    // Only the avatar opens the profile from here; whole-row taps are left to whoever handles item
    // clicks.
    ivUserAvatar.setOnClickListener(v -> {
      Intent intent = new Intent(context, UserInfoActivity.class);
      intent.putExtra("userId", item.getUserId());
      context.startActivity(intent);
    });
    UserNameLayout userNameLayout = holder.getView(R.id.ll_user_name);
    userNameLayout.setUser(item);
    // Highlighting mirrors UserGridAdapter, so nickname "moonlight" with keyword "light" spans 4
    // to 9. The span replaces the name only when a match exists; otherwise the name layout keeps
    // what setUser gave it.
    if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getNickname())) {
      int startIndex = item.getNickname().indexOf(keyword);
      int endIndex = startIndex + keyword.length();
      if (startIndex != -1) {
        int greenColor = ContextCompat.getColor(holder.getContext(), R.color.green);
        Spannable spannable = new SpannableString(item.getNickname());
        spannable.setSpan(new ForegroundColorSpan(greenColor), startIndex, endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        userNameLayout.setUserName(spannable);
      }
    }
    UserFollowButton btnFollowUser = holder.getView(R.id.btn_user_follow);
    // Secondary state 2 is set before the visibility branch, so hidden and shown buttons alike
    // leave the bind with the same state.
    btnFollowUser.setSecondaryState(2);
    // No follow button for the signed-in user
    if(mPreferences.getAccountId().equals(item.getUserId())) {
      btnFollowUser.setVisibility(View.GONE);
    } else {
      // The visible branch rebinds the button to this row's user, since a recycled view may still
      // hold another user.
      btnFollowUser.setVisibility(View.VISIBLE);
      btnFollowUser.setUser(item);
    }
  }
}
