package com.obvenor.bellerex.widget.articlefollow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shared.core.common.ActivityUtils;
import app.shared.core.feature.articlefollow.ArticleFollowPresenter;
import app.shared.core.feature.articlefollow.ArticleFollowView;
import app.shared.core.stats.event.EventTracker;

import h.b.f_2;

import bellerex.obvenor.com.R;

/**
 * Favorite toggle for an article. The selected state means favorited, and setSelected keeps the
 * label in step.
 */
public class ArticleFollowTextView extends AppCompatTextView implements ArticleFollowView {
    public String articleId;

    public ArticleFollowPresenter followPresenter;

    public ArticleFollowTextView(Context context) {
        this(context, null);
    }

    public ArticleFollowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleFollowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection only happens for an f_2 context. Without it followPresenter is null, clicks
        // are never wired, and setArticleId cannot be called.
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
        if (followPresenter != null) {
            followPresenter.attachView(this);
            setOnClickListener(v -> {
                if (!ActivityUtils.intercept((Activity) getContext())) {
                    // The tracked value is the state being requested, logged before the request is
                    // made.
                    EventTracker.track(getContext(), "article_follow",
                            String.valueOf(!isSelected()));
                    // The view updates only through onStateChanged, not directly from the click.
                    followPresenter.setState(!isSelected());
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (followPresenter != null) {
            followPresenter.detachView();
            setOnClickListener(null);
        }
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        followPresenter.setArticleId(articleId);
        setSelected(followPresenter.getState());
    }

    @Override
    public void onStateChanged(boolean followed, boolean clicked) {
        setSelected(followed);
    }

    /**
     * 关注成功
     */
    @Override
    public void onFollowed(boolean firstFollow) {

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refreshLabel();
    }

    public final void refreshLabel() {
        if (isSelected()) {
            setText(R.string.favorited);
        } else {
            setText(R.string.favorite);
        }
    }
}
