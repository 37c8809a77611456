/*
 * Switches the status bar theme as a scroll fraction crosses 0.5. StatusBarUtils is called only on
 * the first call or when the fraction moves to the other side of that mark. Below 0.5 the given
 * theme is applied, and at or above 0.5 its opposite is applied.
 */
package com.obvenor.bellerex.common.listener;

import android.app.Activity;

import com.obvenor.bellerex.utils.StatusBarUtils;

import java.lang.ref.WeakReference;

public class StatusBarThemeFractionAdapter implements UIScrollFractionListener {
    /**
     * A weak reference, so holding this adapter does not keep the activity reachable; once the
     * activity is collected, updates are skipped but the last fraction is still tracked.
     */
    private WeakReference<Activity> mActivityProvider;
    private boolean isDarkTheme;
    /**
     * -1 marks that no fraction has been seen yet.
     */
    private float mLastFraction = -1.0f;

    public StatusBarThemeFractionAdapter(Activity activity, boolean isDarkTheme) {
        this.mActivityProvider = new WeakReference<>(activity);
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public void onScroll(float fraction) {
        if (fraction < 0.5) {
            if (mLastFraction == -1.0f || mLastFraction >= 0.5) {
                Activity activity = mActivityProvider.get();
                if (activity != null) {
                    StatusBarUtils.setStatusBarDarkTheme(activity, isDarkTheme);
                }
            }
        } else {
            if (mLastFraction == -1.0f || mLastFraction < 0.5) {
                Activity activity = mActivityProvider.get();
                if (activity != null) {
                    StatusBarUtils.setStatusBarDarkTheme(activity, !isDarkTheme);
                }
            }
        }
        mLastFraction = fraction;
    }
}
