/*
 * A loading overlay that shows an animated splash image and keeps it on screen for a minimum time.
 * Showing the view starts the animation and records the moment. Hiding it within the minimum
 * window is deferred on a Handler, and showing it again cancels a pending hide.
 */
package com.obvenor.bellerex.widget.pagestatelayout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvenor.bellerex.widget.splashview.SplashImageView;

import bellerex.obvenor.com.R;

public class SplashImageLoadingLayout extends FrameLayout {

    public SplashImageView splashView;

    public long shownAtMillis;
    /**
     * A Handler built with no looper binds to the looper of the thread that constructs this view.
     */
    public Handler handler = new Handler();
    /**
     * This field is static and not final, so a change applies to every instance.
     */
    public static long MIN_DISPLAY_MS = 800;

    public SplashImageLoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public SplashImageLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.splash_image_loading_layout, this);
        splashView = findViewById(R.id.iv_splash_slogan);
    }

    @Override
    public void setVisibility(final int visibility) {
        if (visibility == VISIBLE) {
            // Clears any pending delayed hide, so a quick hide followed by a show is not undone
            // when the old callback fires.
            handler.removeCallbacksAndMessages(null);
            super.setVisibility(visibility);
            splashView.startAnimation();
            // The timestamp is taken after the animation starts and marks the start of the minimum
            // window.
            shownAtMillis = System.currentTimeMillis();
        } else {
            // keep the splash on screen for at least MIN_DISPLAY_MS before hiding it
            long diff = shownAtMillis + MIN_DISPLAY_MS - System.currentTimeMillis();
            // Example: shown at 1000 and hidden at 1300 gives 1000 + 800 − 1300 = 500, so the hide
            // runs 500 ms later. If the view was never shown, shownAtMillis is 0, diff is
            // negative, and the hide happens at once.
            if (diff > 0) {
                handler.postDelayed(() -> {
                    // super.setVisibility calls FrameLayout's version, so the deferred hide does
                    // not re-enter this override.
                    super.setVisibility(visibility);
                    splashView.stopAnimation();
                }, diff);
            } else {
                super.setVisibility(visibility);
                splashView.stopAnimation();
            }
        }
    }
}
