package com.obvenor.bellerex.module.share;

import android.content.Context;

import cn.jiguang.share.android.api.Platform;

/**
 * 站内好友
 * The in-app share target: the share goes to a chat friend (ShareUserListActivity) instead of
 * JShare. Reported to PlatActionListeners like a JShare platform.
 */
public class FriendsPlatform extends Platform {

    public static final String NAME = "Friends";

    public FriendsPlatform(Context context) {
        super(NAME);
    }
}
