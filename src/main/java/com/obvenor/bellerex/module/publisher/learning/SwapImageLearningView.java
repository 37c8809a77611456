/*
 * Shows a half-transparent black overlay that slides a finger image sideways to demonstrate a
 * swipe, then removes itself. The constructor inflates the layout, finds the finger view and
 * starts the animation at once, so creating the view is enough to begin the sequence. The
 * animator's end listener uses the view's handler to wait, replay once, and then detach the
 * overlay from its parent.
 */
package com.obvenor.bellerex.module.publisher.learning;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.obvenor.bellerex.utils.AppUtils;

import bellerex.obvenor.com.R;

public class SwapImageLearningView extends RelativeLayout {

    /**
     * Used only to delay the replay and the removal after each run ends.
     */
    public Handler handler;

    public View fingerView;
    public ObjectAnimator swapAnimator;


    public SwapImageLearningView(Context context) {
        this(context, null);
    }

    public SwapImageLearningView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.handler = new Handler();

        setBackgroundColor(0x80000000);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.swap_image_learning_view, this, true);

        fingerView = findViewById(R.id.iv_swap_finger);

        runSwapAnimation();
    }

    /**
     * Does nothing if the overlay is not attached to a parent.
     */
    public final void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public final void runSwapAnimation() {
        float viewWidth = AppUtils.getScreenWidth(getContext());
        // The finger travels a third of the screen width; a 1080 px wide screen gives 360 px.
        float destX = viewWidth / 3.0F;
        swapAnimator = ObjectAnimator.ofFloat(fingerView, "translationX", 0, destX);
        swapAnimator.setStartDelay(500);
        swapAnimator.setDuration(1000);
        swapAnimator.setInterpolator(new LinearInterpolator());
        swapAnimator.addListener(new AnimatorListenerAdapter() {
            // Counts the ends of this one animator. It is 0 at the first end, which starts the
            // replay, and 1 at the second end, which removes the overlay.
            public int playCount = 0;
            @Override
            public void onAnimationEnd(Animator animation) {
                // replay the animation once, then remove the overlay
                handler.postDelayed(() -> {
                    if (playCount > 0) {
                        removeFromParent();
                    } else {
                        swapAnimator.start();
                    }
                    playCount++;
                }, 1200);
            }
        });
        swapAnimator.start();
    }

}
