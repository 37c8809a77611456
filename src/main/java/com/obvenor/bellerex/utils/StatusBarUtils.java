/*
 * Sets the status and navigation bar colours on an Activity's window and switches their icons
 * between light and dark. The colour setters act on the Window directly. The icon-mode and
 * translucent methods read the decor view's system UI visibility, change only their own bits and
 * write the value back, so they keep each other's flags. setRootViewFitsSystemWindows acts on the
 * first child of the android.R.id.content frame.
 */
package com.obvenor.bellerex.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar and navigation bar colour and icon mode.
 */
public class StatusBarUtils {

    /**
     * Throws so the class cannot be instantiated.
     */
    private StatusBarUtils() {
        throw new AssertionError();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // With FLAG_TRANSLUCENT_STATUS set, the system draws its own scrim and ignores
        // setStatusBarColor. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint
        // the colour at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Content drawn under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Existing flags are kept and LAYOUT_FULLSCREEN plus LAYOUT_STABLE are added, so content
        // lays out behind the status bar with insets that do not jump.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A missing content frame, or a frame with no child, leaves everything unchanged.
        ViewGroup rootView = content != null ? (ViewGroup) content.getChildAt(0) : null;
        if (rootView != null) {
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * dark true: dark icons and text, for a light status bar.
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (dark) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing only this bit keeps the other visibility flags, such as those set by
                // setTranslucentStatus.
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /**
     * light true: dark navigation bar buttons, for a light navigation bar.
     */
    public static void setNavigationBarLightMode(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26; on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (light) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }
}
