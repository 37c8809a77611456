/*
 * Stand-in for Umeng's UMConfigure (vendor analytics SDK, no registry serves it), written from the
 * app's caller (jiguang/analytics/JAnalyticsInterface): accepted, nothing is sent.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
