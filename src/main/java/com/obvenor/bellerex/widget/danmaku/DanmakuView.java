package com.obvenor.bellerex.widget.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bullet comments (danmaku): each view added with addDanmaku enters at the right edge in the next of
 * a few lanes, crosses the view from right to left at one speed and is removed when it has left;
 * the OnDanmakuListener then gets it back (to show it again, for example).
 */
public class DanmakuView extends FrameLayout {

    private static final int LINES = 3;
    private static final long DURATION = 8000L;

    private final List<Animator> running = new ArrayList<>();
    private int nextLine;
    private OnDanmakuListener onDanmakuListener;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    public void setOnDanmakuListener(OnDanmakuListener listener) {
        onDanmakuListener = listener;
    }

    /** Sends the view across the next lane; it must not have a parent. */
    public void addDanmaku(final View view) {
        final int line = nextLine;
        nextLine = (nextLine + 1) % LINES;
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.post(() -> {
            if (view.getParent() != this) return;
            int laneHeight = getHeight() / LINES;
            view.setTranslationY(line * laneHeight + Math.max(0, (laneHeight - view.getHeight()) / 2));
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", getWidth(), -view.getWidth());
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    running.remove(animation);
                    removeView(view);
                    if (!canceled && onDanmakuListener != null) {
                        onDanmakuListener.onDanmakuEnd(view);
                    }
                }
            });
            running.add(animator);
            view.setVisibility(VISIBLE);
            animator.start();
        });
    }

    /** Stops and removes every danmaku at once. */
    public void clear() {
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        removeAllViews();
        nextLine = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        clear();
        super.onDetachedFromWindow();
    }

    public interface OnDanmakuListener {
        /** The view has crossed the whole width and has been removed. */
        void onDanmakuEnd(View view);
    }
}
