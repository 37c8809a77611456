/*
 * Adds and removes views directly on an activity window's decor view, so an overlay can sit inside
 * one activity without a separate system window. The constructor captures the window once. Each
 * call first lets the Robust PatchProxy redirect take over. Otherwise it casts the decor view to
 * ViewGroup and changes it, printing and swallowing any exception.
 */
package com.obvenor.bellerex.common.floatwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ActivityWindowManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Window window;

    public ActivityWindowManager(Activity activity) {
        this.window = activity.getWindow();
    }

    public void addView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            ((ViewGroup) window.getDecorView()).addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addView(View view, ViewGroup.LayoutParams params) {
        if (PatchProxy.proxy(new Object[]{view, params}, this, changeQuickRedirect, false, 86, new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            ((ViewGroup) window.getDecorView()).addView(view, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            ((ViewGroup) window.getDecorView()).removeView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
