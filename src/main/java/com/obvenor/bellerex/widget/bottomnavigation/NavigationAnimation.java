package com.obvenor.bellerex.widget.bottomnavigation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.animation.MotionSpec;
import com.google.android.material.animation.MotionTiming;

/**
 * One size change of an ExpandableNavigationView: the width goes to the extended or the shrunk
 * width while the items fade in or out. Timings come from the motion spec ("width", "opacity")
 * when it has them.
 */
public abstract class NavigationAnimation {
    private static final long DEFAULT_DURATION = 200L;

    public final ExpandableNavigationView view;
    public final boolean extending;
    @Nullable
    public MotionSpec motionSpec;
    @Nullable
    public Animator currentAnimator;

    public NavigationAnimation(@NonNull ExpandableNavigationView view, boolean extending) {
        this.view = view;
        this.extending = extending;
    }

    public void setMotionSpec(@Nullable MotionSpec motionSpec) {
        this.motionSpec = motionSpec;
    }

    /**
     * Nothing to do when the view is already in (or on its way to) the target state.
     */
    public boolean shouldCancel() {
        return view.isExtended() == extending;
    }

    public void performNow() {
        view.setExtended(extending);
        ExpandableNavigationView.OPACITY.set(view, extending ? 1f : 0f);
    }

    @NonNull
    public Animator createAnimator() {
        float from = view.getLayoutParams() != null ? view.getLayoutParams().width : 0;
        float to = extending ? view.getExtendWidth() : view.getShrinkWidth();
        ObjectAnimator width = ObjectAnimator.ofFloat(view, ExpandableNavigationView.WIDTH, from, to);
        ObjectAnimator opacity = ObjectAnimator.ofFloat(view, ExpandableNavigationView.OPACITY, extending ? 1f : 0f);
        applyTiming(width, "width");
        applyTiming(opacity, "opacity");
        AnimatorSet set = new AnimatorSet();
        set.playTogether(width, opacity);
        return set;
    }

    private void applyTiming(Animator animator, String name) {
        if (motionSpec != null && motionSpec.hasTiming(name)) {
            MotionTiming timing = motionSpec.getTiming(name);
            timing.apply(animator);
        } else {
            animator.setDuration(DEFAULT_DURATION);
        }
    }

    /**
     * The state flag changes when the animation starts, so a second start towards the same state
     * is cancelled by shouldCancel.
     */
    public void onAnimationStart(Animator animator) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        currentAnimator = animator;
        view.extended = extending;
    }

    public void onAnimationEnd() {
        currentAnimator = null;
    }

    public void onAnimationCancel() {
        currentAnimator = null;
    }
}
