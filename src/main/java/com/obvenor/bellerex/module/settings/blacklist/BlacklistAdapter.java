/*
 * Binds each blocked IMKitUser to a row layout, filling avatar, name, field and type. Each row's
 * remove button reports to a single listener that the owning screen supplies.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import android.widget.Button;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import bellerex.obvenor.com.R;

/**
 * 黑名单列表适配器
 */
public class BlacklistAdapter extends ObjectAdapter<IMKitUser> {

    /**
     * Null until setOnRemoveListener is called, and remove taps made before then are ignored.
     */
    public OnRemoveListener listener;

    public BlacklistAdapter() {
        super(R.layout.item_blacklist_user);
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    @Override public void onBindViewHolder(BaseAdapter.BaseViewHolder vh, IMKitUser item, int position) {
        AvatarView ivAvatar = vh.getView(R.id.iv_user_avatar);
        // Loads avatar.
        ivAvatar.setAvatarUrl(item.getAvatarUrl());
        ivAvatar.setAvatarFrame(item.getAvatarFrame());

        UserNameLayout llUserName = vh.getView(R.id.ll_user_name);
        llUserName.setUserName(item.getName());
        llUserName.setUserField(item.getField());
        llUserName.setUserType(item.getType());

        Button btnRemove = vh.getView(R.id.btn_remove_blacklist);
        btnRemove.setOnClickListener(v -> {
            // Read into a local once, so the null check and the call use the same listener even if
            // the field is replaced in between.
            OnRemoveListener listener = this.listener;
            if (listener != null) {
                listener.onRemove(position, item);
            }
        });
    }

    /**
     * Receives the position given at bind time and the user whose remove button was tapped.
     */
    public interface OnRemoveListener {
        void onRemove(int position, IMKitUser user);
    }
}
