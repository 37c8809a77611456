/*
 * Pairs a chat Conversation with the profile of the user it targets, looked up in IMProfileCache
 * when create builds it. getUserInfo and getConversation read the two final halves of
 * android.util.Pair, which are fixed at construction.
 */
package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.util.Pair;

import cn.jpush.im.android.api.model.Conversation;

import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class IMConversation extends Pair<IMKitUser, Conversation> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so code outside this package gets instances only through create.
     */
    IMConversation(IMKitUser imKitUser, Conversation conversation) {
        super(imKitUser, conversation);
    }

    /**
     * The reference is fixed at construction; a later cache entry for the same target is picked up
     * only if create runs again.
     */
    public IMKitUser getUserInfo() {
        return first;
    }

    public Conversation getConversation() {
        return second;
    }

    public static IMConversation create(Context context, Conversation conversation) {
        if (PatchProxy.isSupport(new Object[]{context, conversation}, null, changeQuickRedirect, true, 4502, new Class[]{Context.class, Conversation.class}, IMConversation.class)) {
            return (IMConversation) PatchProxy.accessDispatch(new Object[]{context, conversation}, null, changeQuickRedirect, true, 4502, new Class[]{Context.class, Conversation.class}, IMConversation.class);
        } else {
            IMProfileCache profileCache = IMProfileCache.getInstance(context);
            // Keyed by the conversation's target id, and the constructor stores whatever the cache
            // returns without checking it for null.
            IMKitUser imUser = profileCache.getCachedUser(conversation.getTargetId());
            return new IMConversation(imUser, conversation);
        }
    }
}
