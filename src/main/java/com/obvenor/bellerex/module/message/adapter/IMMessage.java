/*
 * Pairs a chat Message with the profile of its sender, fetched from IMProfileCache when create
 * builds it. The two halves live in the final first and second fields of android.util.Pair.
 */
package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.util.Pair;

import cn.jpush.im.android.api.model.Message;

import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Description 聊天消息
 */

public class IMMessage extends Pair<IMKitUser, Message> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so callers outside this package build instances through create.
     */
    IMMessage(IMKitUser imKitUser, Message message) {
        super(imKitUser, message);
    }

    /**
     * Holds the profile as it was when create ran; the pair is never refreshed afterwards.
     */
    public IMKitUser getUserInfo() {
        return first;
    }

    public Message getMessage() {
        return second;
    }

    public static IMMessage create(Context context, Message message) {
        if (PatchProxy.isSupport(new Object[]{context, message}, null, changeQuickRedirect, true, 4503, new Class[]{Context.class, Message.class}, IMMessage.class)) {
            return (IMMessage) PatchProxy.accessDispatch(new Object[]{context, message}, null, changeQuickRedirect, true, 4503, new Class[]{Context.class, Message.class}, IMMessage.class);
        } else {
            IMProfileCache profileCache = IMProfileCache.getInstance(context);
            // Looks up by the sender's id rather than a conversation target, so messages from one
            // conversation can carry different profiles.
            IMKitUser imUser = profileCache.getCachedUser(message.getFromID());
            return new IMMessage(imUser, message);
        }

    }
}
