/*
 * Slides a top bar and a bottom bar out of view while a NestedScrollView is scrolled down, and
 * brings them back when it is scrolled up or reaches either end. onScrollChange adds each scroll
 * step to scrollDelta; once the scroll position is past scrollThreshold and that sum passes 10
 * pixels in either direction, it calls hide() or show() and resets the sum. Both hide() and show()
 * cancel the animator kept in each view's tag before animateTranslation starts a new one and
 * stores it there. The visible flag records the state last requested, and stateListener receives 1
 * on hide and 0 on show.
 */
package com.obvenor.bellerex.module.article.detail.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.animation.AnimationUtils;

import bellerex.obvenor.com.R;

/**
 * 文字文章详情页视图行为（滚动时控制顶部与底部视图的显隐）
 */
public class TextArticleLayoutBehavior implements NestedScrollView.OnScrollChangeListener {

    public View topView;
    public View bottomView;
    public int scrollThreshold;
    /**
     * Running total of vertical scroll movement in pixels, positive downward; reset to 0 only when
     * it triggers a hide or show branch, not at the content edges.
     */
    public int scrollDelta;
    public ScrollStateListener stateListener;
    /**
     * Set at the start of hide() and show(), before the animation finishes, so onScrollChange
     * never starts the same transition twice in a row.
     */
    public boolean visible = true;
    /**
     * Slide distances, measured on the first hide() and cached; 0 means not yet measured.
     */
    public int topHeight;
    public int bottomHeight;

    public TextArticleLayoutBehavior(View topView, View bottomView,
                                     View rootView, int scrollThreshold) {
        this.topView = topView;
        this.bottomView = bottomView;
        this.scrollThreshold = scrollThreshold;

        topView.getResources().getDimensionPixelOffset(R.dimen.box_padding_horizontal);
    }

    public void hide() {

        visible = false;
        ViewPropertyAnimator topAnim =
                (ViewPropertyAnimator) topView.getTag();
        // The tag holds the animator still running from a previous hide() or show(); cancelling it
        // first keeps two translations from driving the same view at once.
        if (topAnim != null) {
            topAnim.cancel();
            topView.clearAnimation();
        }

        ViewPropertyAnimator bottomAnim =
                (ViewPropertyAnimator) bottomView.getTag();
        if (bottomAnim != null) {
            bottomAnim.cancel();
            bottomView.clearAnimation();
        }

        // Measured here rather than in the constructor, when the views have been laid out. The
        // outer margin is added so the bar moves fully off screen, e.g. height 120 plus topMargin
        // 16 slides the top bar to -136.
        if (topHeight == 0) {
            topHeight = topView.getMeasuredHeight();
            if (topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                topHeight += ((ViewGroup.MarginLayoutParams) topView.getLayoutParams()).topMargin;
            }
        }
        if (bottomHeight == 0) {
            bottomHeight = bottomView.getMeasuredHeight();
            if (bottomView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                bottomHeight += ((ViewGroup.MarginLayoutParams) bottomView.getLayoutParams()).bottomMargin;
            }
        }
        // Hiding runs for 175 ms with an accelerating curve; show() uses 225 ms with a
        // decelerating one.
        animateTranslation(topView, -topHeight, 175, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
        animateTranslation(bottomView, bottomHeight, 175, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);

        if (stateListener != null) {
            stateListener.onScrollStateChanged(1);
        }
    }

    public void show() {
        visible = true;
        ViewPropertyAnimator topAnim =
                (ViewPropertyAnimator) topView.getTag();
        if (topAnim != null) {
            topAnim.cancel();
            topView.clearAnimation();
        }

        ViewPropertyAnimator bottomAnim =
                (ViewPropertyAnimator) bottomView.getTag();
        if (bottomAnim != null) {
            bottomAnim.cancel();
            bottomView.clearAnimation();
        }

        // translationY is absolute, so 0 returns both bars to their laid-out position whatever
        // distance they were hidden by.
        animateTranslation(topView, 0, 225, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        animateTranslation(bottomView, 0, 225, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);

        if (stateListener != null) {
            stateListener.onScrollStateChanged(0);
        }
    }

    public void setScrollEnabled(boolean enabled) {

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        int deltaY = scrollY - oldScrollY;
        scrollDelta += deltaY;

        // canScrollVertically(-1) is false at the very top and canScrollVertically(1) is false at
        // the very bottom; at either end the bars are forced back on screen.
        boolean scrollTop = !v.canScrollVertically(-1);
        boolean scrollBottom = !v.canScrollVertically(1);
        if (scrollTop || scrollBottom) {
            if (!visible) {
                show();
            }
            return;
        }

        // Example: with a threshold of 200 and scrollY at 500, downward steps of 4, 4 and 4 bring
        // scrollDelta to 12, which is over 10, so it resets to 0 and the bars hide. A total of -12
        // would show them instead.
        if (scrollY > scrollThreshold) {
            if (scrollDelta > 10) {
                scrollDelta = 0;
                if (visible) {
                    hide();
                }
            } else if (scrollDelta < -10) {
                scrollDelta = 0;
                if (!visible) {
                    show();
                }
            }
        }
    }

    public final void animateTranslation(
            @NonNull final View view,
            final int translationY,
            final long duration,
            final TimeInterpolator interpolator) {
        ViewPropertyAnimator anim = view.animate()
                .translationY(translationY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTag(null);
                    }
                });
        // Stored so the next hide() or show() can find and cancel it; the end listener clears the
        // tag once the animation finishes.
        view.setTag(anim);
    }

    public void setOnScrollStateChangedListener(ScrollStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Receives 1 when the bars are being hidden and 0 when they are being shown.
     */
    public interface ScrollStateListener {
        void onScrollStateChanged(int state);
    }
}
