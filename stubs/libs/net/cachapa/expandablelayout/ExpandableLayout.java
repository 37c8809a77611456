/*
 * Stand-in for ExpandableLayout (net.cachapa; no registry serves it), written from the app's caller
 * (module/share/ArticleActionSheetFragment): a FrameLayout that shows its content by a fraction
 * (0 collapsed to 1 expanded) along its orientation, animating between the two; the content slides
 * with it by the parallax factor. The listener hears every fraction with the state.
 */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Unlike the library, the expansion is not kept in the saved instance state, so after the view is
 * restored it starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private int orientation = VERTICAL;
    private float parallax = 1f;
    private float expansion;
    private int state = State.COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The el_expanded, el_duration, el_parallax and android:orientation attributes are ignored
     * here, unlike the library, which reads them: every instance starts collapsed, vertical and
     * with parallax 1.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setParallax(float parallax) {
        this.parallax = Math.max(0f, Math.min(1f, parallax));
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    /** Whether it is expanded or expanding. */
    public boolean isExpanded() {
        return state == State.EXPANDED || state == State.EXPANDING;
    }

    /** Collapses. */
    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    /** Expands. */
    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        float target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        // AccelerateDecelerateInterpolator is used here, where the library defaults to
        // FastOutSlowInInterpolator and lets both the interpolator and the duration be set.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue(), expand ? State.EXPANDING : State.COLLAPSING));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!cancelled) setExpansion(target);
            }
        });
        state = expand ? State.EXPANDING : State.COLLAPSING;
        animator.start();
    }

    private void setExpansion(float fraction) {
        setExpansion(fraction, fraction == 0f ? State.COLLAPSED : fraction == 1f ? State.EXPANDED
                : fraction > expansion ? State.EXPANDING : State.COLLAPSING);
    }

    private void setExpansion(float fraction, int newState) {
        expansion = fraction;
        state = newState;
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(fraction, newState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;
        int shown = Math.round(size * expansion);
        float delta = (size - shown) * parallax;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (orientation == HORIZONTAL) child.setTranslationX(-delta); else child.setTranslationY(-delta);
        }
        if (orientation == HORIZONTAL) setMeasuredDimension(shown, height); else setMeasuredDimension(width, shown);
    }
}
