/*
 * List adapter that shows user avatars, one inflated row per user, loading each avatar URL with
 * Picasso. The number of rows can be capped by a maximum count given at construction.
 */
package com.obvenor.bellerex.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FloatAvatarAdapter extends BaseAdapter {

    /**
     * Upper limit on the number of rows shown. Users beyond it are ignored.
     */
    private final int mMaxCount;
    private List<User.Simplify> mUsers;

    public FloatAvatarAdapter(List<User.Simplify> users) {
        this.mUsers = users;
        // Integer.MAX_VALUE means no cap, so every user is shown.
        this.mMaxCount = Integer.MAX_VALUE;
    }

    public FloatAvatarAdapter(List<User.Simplify> users, int maxCount) {
        this.mUsers = users;
        this.mMaxCount = maxCount;
    }

    @Override
    public int getCount() {
        // For example, 5 users with maxCount 3 gives 3 rows, and 2 users with maxCount 3 gives 2.
        return Math.min(mUsers.size(), mMaxCount);
    }

    @Override
    public User.Simplify getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        User.Simplify user = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new view is inflated on every call; convertView is not reused.
        View view = inflater.inflate(R.layout.item_float_avatar, parent, false);
        ImageView imageView = view.findViewById(R.id.iv_user_avatar);
        // avatar image
        if (!TextUtils.isEmpty(user.getAvatarUrl())) {
            Picasso.get().load(user.getAvatarUrl()).into(imageView);
        } else {
            // With no URL, the row's image is left empty.
            imageView.setImageDrawable(null);
        }
        return view;
    }
}
