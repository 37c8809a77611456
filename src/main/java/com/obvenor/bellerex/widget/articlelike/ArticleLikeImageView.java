/*
 * An image view that toggles an article like through an injected presenter and, when liking, plays
 * a short animation in an overlay above the activity. While attached, a non-guest click logs an
 * "article_like" event with the requested state, starts the animation only for a like, and asks
 * the presenter for the new state. The view's selected state follows the presenter's setState
 * callbacks. setArticleId must be called after injection, to bind the article and show its stored
 * state.
 */
package com.obvenor.bellerex.widget.articlelike;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvenor.bellerex.widget.likeanim.LikeImageView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.floatwindow.ActivityWindowManager;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class ArticleLikeImageView extends AppCompatImageView implements ArticleLikeContract.View {
    public String articleId;

    @Inject
    public ArticleLikeContract.Presenter likePresenter;

    public ArticleLikeImageView(Context context) {
        this(context, null);
    }

    public ArticleLikeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleLikeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a HasAndroidInjector context likePresenter stays null, clicks are never wired,
        // and setArticleId cannot be called.
        if (context instanceof HasAndroidInjector) {
            HasAndroidInjector provider = (HasAndroidInjector) context;
            provider.androidInjector()
                    .inject(this);
        }
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (likePresenter != null) {
            likePresenter.takeView(this);
            setOnClickListener(v -> {
                if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                    // The selection is read once, so the event, the animation and the request all
                    // use the same prior state.
                    boolean liked = isSelected();
                    JAnalyticsInterface.onEvent(getContext(), "article_like", String.valueOf(!liked));
                    // Only liking animates; unliking just sends the request.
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
            likePresenter.dropView();
            setOnClickListener(null);
        }
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        // Binds the article before reading state, so getState refers to this article.
        likePresenter.bindArticleId(articleId);
        setSelected(likePresenter.getState());
    }

    @Override
    public void setState(boolean liked, boolean clicked) {
        // clicked is ignored here.
        setSelected(liked);
    }

    public final void playLikeAnimation() {
        // The overlay needs an Activity; with any other context the animation is skipped.
        if (getContext() instanceof Activity) {
            ActivityWindowManager overlay = new ActivityWindowManager((Activity) getContext());
            int[] location = new int[2];
            getLocationOnScreen(location);

            LikeImageView fgView = new LikeImageView(getContext());
            // The animation view removes itself from the overlay when it finishes, so each like
            // adds one short-lived view.
            fgView.setOnAnimationFinishListener(() -> overlay.removeView(fgView));

            // measure(0, 0) requests an unspecified size on both axes, which gives the animation
            // view its natural size before it is placed.
            fgView.measure(0, 0);
            FrameLayout.LayoutParams fgParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Centers the animation over this view. Example: a 120 px animation over a 48 px icon
            // at x = 300 gives leftMargin = 300 - (120 - 48) / 2 = 264.
            fgParams.leftMargin = location[0] - (fgView.getMeasuredWidth() - getWidth()) / 2;
            fgParams.topMargin = location[1] - (fgView.getMeasuredHeight() - getHeight()) / 2;
            overlay.addView(fgView, fgParams);
            fgView.playAnimation();
        }
    }
}
