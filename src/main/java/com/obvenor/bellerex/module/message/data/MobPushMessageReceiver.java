/*
 * Parses the JSON content of incoming custom and notification pushes as an HttpResponse wrapping a
 * Message, stamps the stored account id onto the message and posts it as a typed event. Both
 * receive callbacks meet in dispatchMessage, which maps the response code to an event type: 101 to
 * 0, 102 and 103 to 1, 104 to 2 and 105 to 3. Nothing is posted when no account id is stored, the
 * code has no case, or the data is null.
 */
package com.obvenor.bellerex.module.message.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.HttpResponse;
import com.obvenor.bellerex.jiguang.push.Message;
import com.obvenor.bellerex.jiguang.push.PushMessageEvent;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns push payloads into PushMessageEvents on the default EventBus. The opened-notification,
 * tag and alias callbacks only log.
 */
public class MobPushMessageReceiver implements MobPushReceiver {

    public static final String TAG = "MessageReceiver";

    private Context mContext;
    /**
     * One Gson instance is reused for every payload.
     */
    private Gson mGson = new Gson();

    private DaoSession mDaoSession;
    private Preferences mPreferences;

    public MobPushMessageReceiver(Context context, DaoSession daoSession, Preferences preferences) {
        this.mContext = context;
        this.mDaoSession = daoSession;
        this.mPreferences = preferences;
    }

    /**
     * 接收自定义消息事件
     *
     * @param mobPushCustomMessage 自定义消息对象
     */
    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
        Logger.t(TAG).i("onCustomMessageReceive：" + mobPushCustomMessage.toString());

        String json = mobPushCustomMessage.getContent();
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds the data
        // field as a Message rather than a generic map.
        HttpResponse<Message> response = mGson.fromJson(json, new TypeToken<HttpResponse<Message>>() {
        }.getType());
        dispatchMessage(response.getCode(), response.getData());
    }

    /**
     * 接收通知消息事件
     *
     * @param mobPushNotifyMessage 通知消息对象
     */
    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
        Logger.t(TAG).i("onNotifyMessageReceive：" + mobPushNotifyMessage.toString());

        String json = mobPushNotifyMessage.getContent();
        HttpResponse<Message> response;
        // Content that is not valid JSON for this shape is logged and dropped, so the exception
        // does not leave the callback.
        try {
            response = mGson.fromJson(json, new TypeToken<HttpResponse<Message>>() {
            }.getType());
        } catch (JsonParseException e) {
            Logger.t(TAG).w("onNotifyMessageReceive: unparseable content");
            return;
        }
        // Gson returns null for null or empty content, so this check keeps dispatchMessage from
        // being called on a missing response.
        if (response == null) {
            return;
        }
        dispatchMessage(response.getCode(), response.getData());
    }

    /**
     * 接收通知消息被点击事件。
     *
     * @param mobPushNotifyMessage 通知消息对象
     */
    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
        Logger.t(TAG).i("onNotifyMessageOpenedReceive：" + mobPushNotifyMessage.toString());
    }

    /**
     * 标签操作结果返回
     *
     * @param tags      返回的标签数组
     * @param result    操作结果码
     * @param operation 结果对应的操作码
     */
    @Override
    public void onTagsCallback(Context context, String[] tags, int result, int operation) {
        Logger.t(TAG).i("onTagsCallback：" + result);
    }

    /**
     * 别名操作结果返回
     *
     * @param alias     返回的别名
     * @param result    操作结果码
     * @param operation 结果对应的操作码
     */
    @Override
    public void onAliasCallback(Context context, String alias, int result, int operation) {
        Logger.t(TAG).i("onAliasCallback：" + result);
    }

    /**
     * Assigns the event type by code and tags the message with the current account. For example,
     * code 101 with a message whose userId is "42" gets ownId set to the stored account id and
     * groupId "42", then is posted with type 0.
     */
    private void dispatchMessage(int code, Message message) {
        String userId = mPreferences.getAccountId();
        // Checked before the switch, so with no stored account id every code is dropped, even when
        // data is present.
        if (TextUtils.isEmpty(userId)) {
            Logger.t(TAG).w("OwnId == null");
            return;
        }
        // Codes outside 101 to 105 match no case and are ignored without logging.
        switch (code) {
            case 101:
                if (message != null) {
                    message.setOwnId(userId);
                    // For conversation messages the group id takes the message's own userId value.
                    message.setGroupId(message.getUserId());
                    onConversationReceive(0, message);
                }
                break;
            // 102 falls through to 103, so both post event type 1.
            case 102:
            case 103:
                if (message != null) {
                    message.setOwnId(userId);
                    onNotificationReceive(1, message);
                }
                break;
            case 104:
                if (message != null) {
                    message.setOwnId(userId);
                    onNotificationReceive(2, message);
                }
                break;
            case 105:
                if (message != null) {
                    message.setOwnId(userId);
                    onNotificationReceive(3, message);
                }
                break;
        }
    }

    /**
     * Identical to onConversationReceive; subscribers can tell conversation from notification
     * events only by the type value.
     */
    private void onNotificationReceive(int type, Message message) {
        EventBus.getDefault().post(new PushMessageEvent(type, message));
    }

    private void onConversationReceive(int type, Message message) {
        EventBus.getDefault().post(new PushMessageEvent(type, message));
    }
}
