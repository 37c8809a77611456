package com.obvenor.bellerex.widget.likeanim;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.obvenor.bellerex.common.floatwindow.ActivityWindowManager;

/**
 * Plays the like animation (a LikeImageView) over the activity, centred on a rectangle in screen
 * coordinates, typically the icon of the button that was tapped. The view is removed when the
 * animation ends.
 */
public class LikeAnimationHelper {

    public static void start(Activity activity, Rect rect, Drawable drawable) {
        start(activity, rect, drawable, 0);
    }

    /**
     * A tint of 0 keeps the default colours of the dots and the ring.
     */
    public static void start(Activity activity, Rect rect, Drawable drawable, int tint) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ActivityWindowManager overlay = new ActivityWindowManager(activity);
        LikeImageView fgView = new LikeImageView(activity);
        if (drawable != null) {
            fgView.setImageDrawable(drawable.getConstantState() != null
                    ? drawable.getConstantState().newDrawable().mutate() : drawable);
        }
        if (tint != 0) {
            fgView.setImageTint(tint);
        }
        fgView.setOnAnimationFinishListener(() -> overlay.removeView(fgView));

        fgView.measure(0, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = rect.centerX() - fgView.getMeasuredWidth() / 2;
        params.topMargin = rect.centerY() - fgView.getMeasuredHeight() / 2;
        overlay.addView(fgView, params);
        fgView.playAnimation();
    }
}
