/*
 * Reacts to JMessage IM events for the app. register() subscribes this object with JMessageClient
 * and unregister() removes it; in between, the client delivers events to the onEvent overload that
 * matches each event type. A user logout becomes an OFFLINE lifecycle event on the greenrobot
 * EventBus, and a notification tap opens the chat for the message's target. An incoming single
 * chat from a cached admin or master user triggers a follow request, whose success is recorded in
 * StatusSession. Each method first gives the Robust PatchProxy redirect a chance to handle the
 * call.
 */
package com.obvenor.bellerex.common.im;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光IM消息事件处理
 */
public class JMessageHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private ApiService apiService;
    private StatusSession statusSession;

    public JMessageHandler(Context context, ApiService apiService, StatusSession statusSession) {
        this.context = context;
        this.apiService = apiService;
        this.statusSession = statusSession;
    }

    public void register() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JMessageClient.registerEventReceiver(this);
    }

    public void unregister() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JMessageClient.unRegisterEventReceiver(this);
    }

    public void onEvent(LoginStateChangeEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90, new Class[]{LoginStateChangeEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        LoginStateChangeEvent.Reason reason = event.getReason();
        // Only the user_logout reason is handled; any other reason falls through the switch with
        // no action.
        switch (reason) {
            case user_logout:
                // 退出登录
                EventBus.getDefault().post(LifecycleEvent.OFFLINE);
                break;
        }
    }

    public void onEvent(NotificationClickEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 91, new Class[]{NotificationClickEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Taps are ignored in guest mode; otherwise the target ID of the tapped message becomes
        // the chatId extra.
        if (!Apps.isGuestMode(context)) {
            Message message = event.getMessage();

            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("chatId", message.getTargetID());
            // NEW_TASK is required whenever the stored context is not an activity, because Android
            // refuses a plain startActivity from a non-activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }
    }

    public void onEvent(MessageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 92, new Class[]{MessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        Message message = event.getMessage();
        // Only one-to-one chats count, and only senders already in the profile cache with an admin
        // or master user type; a cache miss means no follow.
        if (message.getTargetType() == ConversationType.single) {
            String userId = message.getTargetID();
            IMKitUser user = IMProfileCache.getInstance(context).getCachedUser(userId);
            if (user != null && (user.getType() == Constants.USER_TYPE_ADMIN || user.getType() == Constants.USER_TYPE_MASTER)) {
                if (!statusSession.isUserFollowed(userId)) { // 自动关注
                    // StatusSession serves as the local record of follow state: the request goes
                    // out only when the user is not marked followed, and the mark is written only
                    // in the success callback.
                    apiService.followUser(userId, 0)
                            .subscribe(noResult -> {
                                // The lambda captures userId, so it is handed to PatchProxy
                                // alongside the result.
                                if (PatchProxy.proxy(new Object[]{userId, noResult}, this, changeQuickRedirect, false, 93, new Class[]{String.class, NoResult.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                statusSession.setUserFollowed(userId, true);
                            });
                }
            }
        }
    }

}
