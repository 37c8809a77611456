package com.obvenor.bellerex.widget.articlelike;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvenor.bellerex.widget.likeanim.LikeImageView;

import app.shared.core.common.ActivityUtils;
import app.shared.core.common.GuideOverlay;
import app.shared.core.feature.articlelike.ArticleLikePresenter;
import app.shared.core.feature.articlelike.ArticleLikeView;
import app.shared.core.stats.event.EventTracker;

import h.b.f_2;

/**
 * Like toggle icon for an article. The selected state means liked.
 */
public class ArticleLikeImageView extends AppCompatImageView implements ArticleLikeView {
    public String articleId;

    public ArticleLikePresenter likePresenter;

    public ArticleLikeImageView(Context context) {
        this(context, null);
    }

    public ArticleLikeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleLikeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without an f_2 context likePresenter stays null, clicks are never wired, and
        // setArticleId cannot be called.
        if (context instanceof f_2) {
            f_2 provider = (f_2) context;
            provider.g()
                    .a(this);
        }
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (likePresenter != null) {
            likePresenter.attachView(this);
            setOnClickListener(v -> {
                if (!ActivityUtils.intercept((Activity) getContext())) {
                    boolean liked = isSelected();
                    EventTracker.track(getContext(), "article_like", String.valueOf(!liked));
                    // The animation plays only when going from unliked to liked, and it starts
                    // before the presenter request.
                    if (!liked) {
                        playLikeAnimation();
                    }
                    likePresenter.setState(!liked);
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (likePresenter != null) {
            likePresenter.detachView();
            setOnClickListener(null);
        }
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        likePresenter.setArticleId(articleId);
        setSelected(likePresenter.getState());
    }

    @Override
    public void onStateChanged(boolean liked, boolean clicked) {
        setSelected(liked);
    }

    public final void playLikeAnimation() {
        // A non-Activity context skips the animation.
        if (getContext() instanceof Activity) {
            GuideOverlay overlay = GuideOverlay.of((Activity) getContext());
            int[] location = new int[2];
            getLocationOnScreen(location);

            LikeImageView fgView = new LikeImageView(getContext());
            // The overlay view removes itself when its animation ends.
            fgView.setOnAnimationFinishListener(() -> overlay.removeView(fgView));

            // Measuring with 0, 0 (UNSPECIFIED) gives the natural size before layout, which the
            // centering below needs.
            fgView.measure(0, 0);
            FrameLayout.LayoutParams fgParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Centers the animation on this view using screen coordinates as margins. Example: x =
            // 100, width 48, animation width 120 gives 100 - (120 - 48) / 2 = 64.
            fgParams.leftMargin = location[0] - (fgView.getMeasuredWidth() - getWidth()) / 2;
            fgParams.topMargin = location[1] - (fgView.getMeasuredHeight() - getHeight()) / 2;
            overlay.addView(fgView, fgParams);
            fgView.playAnimation();
        }
    }
}
