/*
 * Grid cells for compact users: an AvatarView with its frame, above the nickname. The nickname
 * gets a green span over the first match of the keyword set through setKeyword. The keyword is
 * read at bind time, so after changing it the caller must refresh the items for the rows to
 * redraw.
 */
package com.obvenor.bellerex.module.user.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.widget.avatar.AvatarView;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class UserGridAdapter extends ObjectAdapter<User.Simplify> {

  public String keyword;

  @Inject
  public UserGridAdapter() {
    super(R.layout.item_user_grid);
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, User.Simplify item, int position) {
    AvatarView ivAvatar = holder.getView(R.id.iv_user_avatar);
    ivAvatar.setAvatarUrl(item.getAvatarUrl());
    ivAvatar.setAvatarFrame(item.getAvatarFrame());

    TextView tvUserName = holder.getView(R.id.tv_user_name);
    // Highlight the first occurrence of the keyword in the nickname
    if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getNickname())) {
      // Worked case: nickname "moonlight" with keyword "light" gives start 4 and end 9, coloring
      // characters 4 to 8. indexOf is case-sensitive, and a miss returns -1, which falls through
      // to plain text.
      int startIndex = item.getNickname().indexOf(keyword);
      int endIndex = startIndex + keyword.length();
      if (startIndex != -1) {
        int greenColor = ContextCompat.getColor(holder.getContext(), R.color.green);
        Spannable spannable = new SpannableString(item.getNickname());
        spannable.setSpan(new ForegroundColorSpan(greenColor), startIndex, endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvUserName.setText(spannable);
        return;
      }
    }

    tvUserName.setText(item.getNickname());
  }
}
