package com.obvenor.bellerex.media.gallery.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * A slide of one view in or out along one edge. Subclasses build the animators; animate() runs
 * them and then calls the listener.
 */
public abstract class Animation implements Combinable {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_UP = 3;
    public static final int DIRECTION_DOWN = 4;

    protected final View view;
    protected TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    protected long duration = 300L;
    protected AnimationListener listener;
    /**
     * The edge the view slides in from / out to: 1 left, 2 right, 3 top, 4 bottom.
     */
    protected int direction = DIRECTION_DOWN;

    public Animation(View view) {
        this.view = view;
    }

    public Animation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    @Override
    public Animation setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public Animation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public Animation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Distance to the edge: the view's width or height (a not yet measured view uses its parent's).
     */
    protected float getOffset() {
        View measured = view.getWidth() == 0 && view.getParent() instanceof View ? (View) view.getParent() : view;
        switch (direction) {
            case DIRECTION_LEFT:
                return -measured.getWidth();
            case DIRECTION_RIGHT:
                return measured.getWidth();
            case DIRECTION_UP:
                return -measured.getHeight();
            case DIRECTION_DOWN:
            default:
                return measured.getHeight();
        }
    }

    protected String getProperty() {
        return direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT ? "translationX" : "translationY";
    }

    @Override
    public void animate() {
        AnimatorSet animatorSet = getAnimatorSet();
        animatorSet.setInterpolator(interpolator);
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd();
                if (listener != null) {
                    listener.onAnimationEnd(Animation.this);
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Runs when the animators have ended, before the listener.
     */
    protected void onEnd() {
    }
}
