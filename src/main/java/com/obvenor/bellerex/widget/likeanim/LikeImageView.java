/*
 * Plays a like burst made of a ring, scattered dots and a scaling icon, stacked and centered in
 * one frame. playAnimation resets all three, cancels any running set and starts five animators
 * together; their delays stagger them over about 950 ms. The finish listener runs when the set
 * ends. setImageTint recolors the dots and the circle but leaves the icon as it is.
 */
package com.obvenor.bellerex.widget.likeanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import bellerex.obvenor.com.R;

public class LikeImageView extends FrameLayout {

    public interface OnAnimationFinishListener {
        void onFinish();
    }

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * A tension of 4 makes the icon overshoot its final scale noticeably before it settles.
     */
    public static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);

    public DotsView dotsView;
    public CircleView circleView;
    public ImageView imageView;
    public AnimatorSet animatorSet;
    public OnAnimationFinishListener onFinishListener;

    public LikeImageView(Context context) {
        super(context);
        initViews();
    }

    public LikeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LikeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        Context context = getContext();
        // Integer arithmetic gives 26400 / 120 = 220 pixels, so the dots area is wider than the
        // 120-pixel circle.
        int dotsViewSize = (120 * 220 / 120);
        // Children are added back to front: dots, then circle, then the icon on top.
        addView(dotsView = new DotsView(context), new LayoutParams(dotsViewSize, dotsViewSize, Gravity.CENTER));
        addView(circleView = new CircleView(context), new LayoutParams(120, 120, Gravity.CENTER));
        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_like_fill);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnAnimationFinishListener(OnAnimationFinishListener listener) {
        this.onFinishListener = listener;
    }

    /**
     * Starts from a blank state, with the icon at scale zero and the circles and dots at progress
     * zero, so a repeated call restarts the effect instead of resuming it.
     */
    public void playAnimation() {
        imageView.animate().cancel();
        imageView.setScaleX(0);
        imageView.setScaleY(0);
        circleView.setInnerCircleRadiusProgress(0);
        circleView.setOuterCircleRadiusProgress(0);
        dotsView.setCurrentProgress(0);

        // Cancelling a running set fires its onAnimationCancel reset and then its onAnimationEnd,
        // so the finish listener also runs for the interrupted play.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();

        // 内圈扩散动画
        ObjectAnimator circleViewInnerAnimator = ObjectAnimator.ofFloat(circleView, CircleView.INNER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f);
        // Timeline in ms: inner circle 0–250, outer circle 200–400, icon scale 250–600, dots
        // 50–950. The whole set ends after 950.
        circleViewInnerAnimator.setDuration(250);
        circleViewInnerAnimator.setInterpolator(DECELERATE_INTERPOLATOR);

        // 外圈扩散动画
        ObjectAnimator circleViewOuterAnimator = ObjectAnimator.ofFloat(circleView, CircleView.OUTER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f);
        circleViewOuterAnimator.setDuration(200);
        circleViewOuterAnimator.setStartDelay(200);
        circleViewOuterAnimator.setInterpolator(DECELERATE_INTERPOLATOR);

        // 图片缩放动画
        ObjectAnimator likeScaleYAnimator = ObjectAnimator.ofFloat(imageView, SCALE_Y, 0.2f, 1f);
        likeScaleYAnimator.setDuration(350);
        likeScaleYAnimator.setStartDelay(250);
        likeScaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator likeScaleXAnimator = ObjectAnimator.ofFloat(imageView, SCALE_X, 0.2f, 1f);
        likeScaleXAnimator.setDuration(350);
        likeScaleXAnimator.setStartDelay(250);
        likeScaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        // 小点扩散动画
        ObjectAnimator dotsViewAnimator = ObjectAnimator.ofFloat(dotsView, DotsView.DOTS_PROGRESS, 0, 1f);
        dotsViewAnimator.setDuration(900);
        dotsViewAnimator.setStartDelay(50);
        dotsViewAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);

        // playTogether starts all five at once; only each animator's own start delay spaces them
        // out.
        animatorSet.playTogether(
                circleViewInnerAnimator,
                circleViewOuterAnimator,
                likeScaleYAnimator,
                likeScaleXAnimator,
                dotsViewAnimator
        );

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // An interrupted play leaves the circle and dots hidden and the icon at full size,
                // not frozen mid-animation.
                circleView.setInnerCircleRadiusProgress(0);
                circleView.setOuterCircleRadiusProgress(0);
                dotsView.setCurrentProgress(0);
                imageView.setScaleX(1);
                imageView.setScaleY(1);
            }
        });

        animatorSet.start();
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setImageResource(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    public void setImageTint(@ColorInt int color) {
        // Only the burst effects take the tint; the icon keeps its own drawable colors.
        dotsView.setTint(color);
        circleView.setTint(color);
    }

}
