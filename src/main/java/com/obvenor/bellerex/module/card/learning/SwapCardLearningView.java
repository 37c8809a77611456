/*
 * Draws a full-size, half-transparent overlay in which a finger image slides across a strip, to
 * the left or right, as a repeating swipe hint. The constructor picks the layout by direction and
 * posts the animation start so that widths are measured first. Each run waits 500 ms, slides for
 * 1000 ms, and then a Handler restarts it 800 ms after it ends. Attaching to the window starts
 * this loop and detaching stops it.
 */
package com.obvenor.bellerex.module.card.learning;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import bellerex.obvenor.com.R;

public class SwapCardLearningView extends FrameLayout {

    public LinearLayout swapLayout;
    public View finger; // 手指

    public Handler handler = new Handler();
    public ObjectAnimator fingerAnimator;

    public SwapCardLearningView(Context context, boolean isRight) {
        super(context);
        setBackgroundColor(0x80000000);
        LayoutInflater.from(context)
                .inflate(isRight ? R.layout.swap_right_learning_view : R.layout.swap_left_learning_view,
                        this, true);

        swapLayout = findViewById(R.id.ll_swap_layout);
        finger = findViewById(R.id.iv_swap_finger);

        post(() -> startSwapAnimation(isRight));
    }

    public final void startSwapAnimation(boolean isRight) {
        // Travel keeps the finger inside the strip: a 600 px strip and a 100 px finger give 500
        // px, which is negated for the left direction.
        float distance = swapLayout.getWidth() - finger.getWidth();

        float endX = !isRight ? -distance : distance;
        fingerAnimator = ObjectAnimator.ofFloat(finger, "translationX", 0, endX);
        fingerAnimator.setStartDelay(500);
        fingerAnimator.setDuration(1000);
        fingerAnimator.setInterpolator(new AccelerateInterpolator());
        fingerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                handler.postDelayed(() -> fingerAnimator.start(), 800);
            }
        });
        fingerAnimator.start();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator is still null if the view attaches before the posted start runs, and
        // isStarted keeps a running loop from being restarted.
        if (fingerAnimator != null && !fingerAnimator.isStarted()) {
            fingerAnimator.start();
        }
    }

    @Override protected void onDetachedFromWindow() {
        if (fingerAnimator != null) {
            fingerAnimator.cancel();
        }
        // Runs after cancel, because cancel ends the animator and its end listener posts a restart
        // that has to be removed here.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
