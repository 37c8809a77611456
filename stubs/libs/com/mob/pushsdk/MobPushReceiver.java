/*
 * Stand-in for MobPush's MobPushReceiver (vendor push SDK, no registry serves it), written from the
 * app's caller (module/message/data/MobPushMessageReceiver implements it).
 */
package com.mob.pushsdk;

import android.content.Context;

public interface MobPushReceiver {
    void onCustomMessageReceive(Context context, MobPushCustomMessage message);

    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);

    void onTagsCallback(Context context, String[] tags, int result, int operation);

    void onAliasCallback(Context context, String alias, int result, int operation);
}
