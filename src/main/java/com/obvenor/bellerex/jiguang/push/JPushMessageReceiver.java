/*
 * Turns push payloads into in-app actions. Custom messages and arriving notifications both carry a
 * JSON extras object with an int "code" and a "data" member, which dispatchMessage handles only
 * while a user id is stored. Code 101 becomes a SysMessage addressed to that user and is POSTed to
 * the JPush IM REST API through a lazily built OkHttp client. Codes 102–107 become Message objects
 * posted on EventBus. Opening a notification reuses the same payload only to launch the
 * message-list screen with a screen type.
 */
package com.obvenor.bellerex.jiguang.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 自定义接收消息的 BroadcastReceiver
 */

public class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {
    /**
     * Keys read from the extras object by all three callbacks: "code" selects the branch and
     * "data" is handed on as JSON text.
     */
    public static final String RESPONSE_CODE = "code";
    public static final String RESPONSE_DATA = "data";
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static final String RESPONSE_MSG = "msg";
    private static final String TAG = JPushMessageReceiver.class.getSimpleName();
    /**
     * Started by class name through a ComponentName, so a wrong name only fails when startActivity
     * runs, with ActivityNotFoundException.
     */
    private static final String MSG_TYPE_ACTIVITY = "com.obvenor.bellerex.module.message.list.MsgTypeActivity";
    /**
     * Null until the first sendMessageToSelf, then reused for every later request from this
     * receiver instance.
     */
    private OkHttpClient mHttpClient;
    private final Gson gson = new Gson();

    /**
     * Reads the app key and secret from manifest meta-data once and captures them in an
     * authenticator. OkHttp calls an authenticator only after a 401 challenge, so each request is
     * first sent without credentials and is retried once with the Basic header.
     */
    private OkHttpClient getHttpClient(Context context) {
        if (mHttpClient == null) {

            String appKey;
            String secret;
            try {
                // GET_META_DATA is needed for metaData to be filled in, and getString returns null
                // for a missing key.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                appKey = info.metaData.getString("JPUSH_APPKEY");
                secret = info.metaData.getString("JPUSH_APPSECRET");
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package name always resolves, so this exception is treated as
                // impossible and rethrown as an error.
                throw new AssertionError(e);
            }

            mHttpClient = new OkHttpClient.Builder().
                    authenticator((route, response) -> {
                        // Credentials.basic Base64-encodes "appKey:secret" into a "Basic …" header
                        // value.
                        String credential = Credentials.basic(appKey, secret);
                        // Returning a request, not null, tells OkHttp to retry with this header
                        // instead of giving up on the 401.
                        return response.request().newBuilder().header("Authorization", credential).build();
                    })
                    .build();
        }
        return mHttpClient;
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.i(TAG, "onMessage：" + customMessage.toString());

        // 自定义消息
        try {
            // extra must be a JSON object with an int "code" and a "data" member; "data" is passed
            // on as its JSON text. A parse error or a missing key is only logged.
            JSONObject object = new JSONObject(customMessage.extra);

            // Custom messages and arriving notifications share one code table, so both paths end
            // in the same dispatch.
            dispatchMessage(context,
                    object.getInt(RESPONSE_CODE),
                    object.get(RESPONSE_DATA).toString()
            );
        } catch (JSONException e) {
            Log.w(TAG, "Error response format:" + customMessage.extra, e);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.i(TAG, "onNotifyMessageArrived：" + notificationMessage.toString());

        // 通知
        String extras = notificationMessage.notificationExtras;
        try {
            // Same code/data layout as custom messages; a payload that isn't a JSON object, or
            // lacks either key, is logged and dispatches nothing.
            JSONObject object = new JSONObject(extras);

            dispatchMessage(context,
                    object.getInt(RESPONSE_CODE),
                    object.get(RESPONSE_DATA).toString()
            );
        } catch (JSONException e) {
            Log.w(TAG, "Error response format:" + extras, e);
        }

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);

        String extras = notificationMessage.notificationExtras;
        try {
            JSONObject object = new JSONObject(extras);

            // Opening only navigates: it does not repeat dispatchMessage and does not check for a
            // stored user id.
            dispatchMessageOpened(context,
                    object.getInt(RESPONSE_CODE),
                    object.get(RESPONSE_DATA).toString()
            );
        } catch (JSONException e) {
            Log.w(TAG, "Error response format:" + extras, e);
        }

    }

    /**
     * Parses data by code and delivers it as the signed-in user's message. For example, code 104
     * with data {"…"} is read by Gson into a Message, stamped with the own id and posted as
     * PushMessageEvent(2, message). Codes outside 101–107 fall through and are ignored.
     */
    public void dispatchMessage(Context context, int code, String data) {
        // Empty when no "user_id" is stored, for example before login, and then nothing is
        // dispatched.
        String ownId = getOwnId(context);
        if (TextUtils.isEmpty(ownId)) {
            Log.w(TAG, "OwnId == null");
            return;
        }

        switch (code) {
            case 101:
                // 系统消息
                SysMessage sysMessage = gson.fromJson(data, SysMessage.class);
                if (sysMessage != null) {
                    // 目标设为当前用户
                    sysMessage.targetID = ownId;
                    sysMessage.targetName = ownId;
                }
                // Delivered through the server rather than EventBus. The call returns at once and
                // the result arrives asynchronously.
                sendMessageToSelf(context, sysMessage);
                break;
            case 102:
            case 103:
                // 评论消息
                Message commentMessage = gson.fromJson(data, Message.class);
                if (commentMessage != null) {
                    commentMessage.setOwnId(ownId);
                    EventBus.getDefault().post(new PushMessageEvent(1, commentMessage));
                }
                break;
            case 104:
                // 赞消息
                Message likeMessage = gson.fromJson(data, Message.class);
                if (likeMessage != null) {
                    likeMessage.setOwnId(ownId);
                    EventBus.getDefault().post(new PushMessageEvent(2, likeMessage));
                }
                break;
            case 105:
                // 收藏消息
                Message collectMessage = gson.fromJson(data, Message.class);
                if (collectMessage != null) {
                    collectMessage.setOwnId(ownId);
                    EventBus.getDefault().post(new PushMessageEvent(3, collectMessage));
                }
                break;
            case 106:
            case 107:
                // 关注消息
                Message followMessage = gson.fromJson(data, Message.class);
                if (followMessage != null) {
                    followMessage.setOwnId(ownId);
                    EventBus.getDefault().post(new PushMessageEvent(4, followMessage));
                }
                break;
        }
    }

    public void dispatchMessageOpened(Context context, int code, String data) {
        // Code 101 and unknown codes open nothing. Screen types: comment 2, like 4, collect 4,
        // follow 0.
        switch (code) {
            case 102:
            case 103:
                // 评论消息
                startMsgTypeActivity(context, 2);
                break;
            case 104:
                // 赞消息
                startMsgTypeActivity(context, 4);
                break;
            case 105:
                // 收藏消息
                startMsgTypeActivity(context, 4);
                break;
            case 106:
            case 107:
                // 关注消息
                startMsgTypeActivity(context, 0);
                break;
        }
    }

    /**
     * @param type <br/>
     *             <b>type:</b> 0 => “关注”  <br/>
     *             <b>type:</b> 1 => “打赏”  <br/>
     *             <b>type:</b> 2 => “评论”  <br/>
     *             <b>type:</b> 4 => “点赞、收藏”  <br/>
     */
    private void startMsgTypeActivity(Context context, int type) {
        Intent intent = new Intent();
        // A broadcast receiver's context is not an Activity, and starting an activity from such a
        // context needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two-argument ComponentName takes the package from context, so the class must belong
        // to this app.
        ComponentName componentName = new ComponentName(context, MSG_TYPE_ACTIVITY);
        intent.setComponent(componentName);
        // The screen type goes under the "type" key, using the values listed above.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void sendMessageToSelf(Context context, SysMessage msg) {
        // The body is the SysMessage serialized by Gson with its @SerializedName keys.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(msg));

        Request request = new Request.Builder()
                .url("https://api.im.jpush.cn/v1/messages")
                .post(requestBody)
                .build();

        // enqueue runs the call on OkHttp's dispatcher thread. A failure is only printed, and the
        // message is not resent.
        getHttpClient(context).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d(TAG, "~/v1/messages response code:" + response.code());
                // The body is never read, and closing the response releases its connection back to
                // the pool.
                response.close();
            }
        });
    }

    /**
     * Defaults to "" rather than null, so callers test with TextUtils.isEmpty.
     */
    private String getOwnId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("user_id", "");
    }
}
