/*
 * Starts and configures the push, IM, share and analytics SDKs as one group. init hands the first
 * three a JCoreContext so their storage is redirected, while analytics receives the caller's
 * context unchanged. setDebugMode applies one flag to all four.
 */
package com.obvenor.bellerex.jiguang;

import android.content.Context;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class JCoreInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void init(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1757, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context}, null, changeQuickRedirect, true, 1757, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // One wrapper instance is shared by the three SDKs, so they all resolve the same storage
        // directories.
        JCoreContext jCoreContext = new JCoreContext(context);
        JPushInterface.init(jCoreContext);
        JMessageClient.init(jCoreContext);
        JShareInterface.init(jCoreContext);
        JAnalyticsInterface.init(context);
    }

    public static void setDebugMode(boolean debugMode) {
        // The flag is boxed as a Byte of 1 or 0 before it is handed to the patch dispatcher.
        if (PatchProxy.isSupport(new Object[]{new Byte(debugMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1758, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(debugMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1758, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        JPushInterface.setDebugMode(debugMode);
        JMessageClient.setDebugMode(debugMode);
        JShareInterface.setDebugMode(debugMode);
        JAnalyticsInterface.setDebugMode(debugMode);
    }
}
