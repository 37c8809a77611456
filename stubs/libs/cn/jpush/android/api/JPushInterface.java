/*
 * Stand-in for JPush's JPushInterface (vendor push SDK, no registry serves it), written from the
 * app's callers. There is no push server here: init, resume/pause and debug mode are accepted;
 * the alias and badge number are kept (getAlias/getBadgeNumber) so a run can read them.
 * Pushes reach the app as the SDK hands them on: a broadcast with one of the ACTION_* actions and
 * the EXTRA_* extras, sent to the app's package, is taken by its cn.jpush.android.service
 * .JPushMessageReceiver subclass, which calls onMessage / onNotifyMessageArrived /
 * onNotifyMessageOpened (deliver* below send such broadcasts).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static volatile String alias;
    private static volatile int badgeNumber;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    /** The alias set last (null after deleteAlias). */
    public static String getAlias() {
        return alias;
    }

    public static int getBadgeNumber() {
        return badgeNumber;
    }

    /** Hands a custom message (its extra JSON) to the app's push receiver. */
    public static void deliverCustomMessage(Context context, String message, String extra) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extra));
    }

    /** Hands an arrived (opened: true, tapped) notification with this extras JSON to the app's push receiver. */
    public static void deliverNotification(Context context, String title, String alert, String extras, boolean opened) {
        context.sendBroadcast(new Intent(opened ? ACTION_NOTIFICATION_OPENED : ACTION_NOTIFICATION_RECEIVED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_NOTIFICATION_TITLE, title).putExtra(EXTRA_ALERT, alert).putExtra(EXTRA_EXTRA, extras));
    }
}
