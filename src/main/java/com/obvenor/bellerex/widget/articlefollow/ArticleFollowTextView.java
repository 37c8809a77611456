/*
 * A text view that toggles whether an article is favorited through an injected presenter, which it
 * takes while attached and drops on detach. While attached, a click by a non-guest user logs an
 * "article_follow" event carrying the requested state, then asks the presenter for the opposite of
 * the current selection. Every selection change switches the label between the favorited and
 * favorite strings, and onFollowed does nothing.
 */
package com.obvenor.bellerex.widget.articlefollow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ArticleFollowTextView extends AppCompatTextView implements ArticleFollowContract.View {
    public String articleId;

    @Inject
    public ArticleFollowContract.Presenter followPresenter;

    public ArticleFollowTextView(Context context) {
        this(context, null);
    }

    public ArticleFollowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleFollowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection only happens for a HasAndroidInjector context. Without it followPresenter is
        // null, clicks are never wired, and setArticleId cannot be called.
        if (context instanceof HasAndroidInjector) {
            // Only the context itself is checked; contexts it wraps are not searched.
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
        if (followPresenter != null) {
            followPresenter.takeView(this);
            setOnClickListener(v -> {
                if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                    // The event value is the state being requested, "true" when favoriting.
                    JAnalyticsInterface.onEvent(getContext(), "article_follow",
                            String.valueOf(!isSelected()));
                    followPresenter.setState(!isSelected());
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (followPresenter != null) {
            followPresenter.dropView();
            setOnClickListener(null);
        }
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        // Binds the article first, so that getState reports this article's state.
        followPresenter.bindArticleId(articleId);
        setSelected(followPresenter.getState());
    }

    @Override
    public void setState(boolean followed, boolean clicked) {
        setSelected(followed);
    }

    /**
     * 关注成功
     */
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
