/*
 * Static facade that forwards the app's analytics calls to Umeng's UMConfigure and MobclickAgent.
 * init configures the SDK and switches page collection to manual mode, so pages are recorded only
 * through explicit onPageStart and onPageEnd calls. Activity sessions are reported through
 * onActivityResume and onActivityPause. Every method first offers the call to a Robust patch and
 * skips its body when one handles it.
 */
package com.obvenor.bellerex.jiguang.analytics;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class JAnalyticsInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private JAnalyticsInterface() {
    }

    public static void init(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1759, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context}, null, changeQuickRedirect, true, 1759, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        UMConfigure.init(context, 1, null);
        // In manual mode, activities are not tracked as pages automatically. Callers must pair
        // onPageStart and onPageEnd using the same page name.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    public static void onActivityResume(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1760, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context}, null, changeQuickRedirect, true, 1760, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Pair this with onActivityPause for the same context when the activity leaves the
            // foreground.
            MobclickAgent.onResume(context);
        }
    }

    public static void onActivityPause(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1761, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context}, null, changeQuickRedirect, true, 1761, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        MobclickAgent.onPause(context);
    }

    public static void setDebugMode(boolean debugMode) {
        if (PatchProxy.isSupport(new Object[]{new Byte(debugMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1762, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(debugMode ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1762, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Only toggles Umeng's log output.
        UMConfigure.setLogEnabled(debugMode);
    }

    public static void onPageStart(String page) {
        if (PatchProxy.isSupport(new Object[]{page}, null, changeQuickRedirect, true, 1763, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{page}, null, changeQuickRedirect, true, 1763, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Starts timing the page with this name; timing ends at the onPageEnd call that carries
        // the same name.
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        if (PatchProxy.isSupport(new Object[]{page}, null, changeQuickRedirect, true, 1764, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{page}, null, changeQuickRedirect, true, 1764, new Class[]{String.class}, Void.TYPE);
            return;
        }
        MobclickAgent.onPageEnd(page);
    }

    public static void onEvent(Context context, String eventId) {
        if (PatchProxy.isSupport(new Object[]{context, eventId}, null, changeQuickRedirect, true, 1765, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, eventId}, null, changeQuickRedirect, true, 1765, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        // Records one occurrence of eventId. The overload below adds a label, so the same event
        // can be split by label value.
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        if (PatchProxy.isSupport(new Object[]{context, eventId, label}, null, changeQuickRedirect, true, 1766, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, eventId, label}, null, changeQuickRedirect, true, 1766, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
            return;
        }
        MobclickAgent.onEvent(context, eventId, label);
    }
}
