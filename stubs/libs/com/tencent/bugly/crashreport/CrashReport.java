/*
 * Stand-in for Tencent Bugly's CrashReport (vendor crash-report SDK, no registry serves it),
 * written from the app's caller (di/AppContext): accepted, nothing is reported.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context) {
    }
}
