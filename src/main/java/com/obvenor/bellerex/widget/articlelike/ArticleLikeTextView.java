/*
 * A text view that shows an article's like count and routes every click listener through a
 * wrapper. For non-guests, the wrapper sends a like toggle to the injected presenter, then calls
 * the caller's own listener. liked and likeCount hold the state and count the view was loaded
 * with. After a click, the displayed count is recomputed from them against the presenter's new
 * state.
 */
package com.obvenor.bellerex.widget.articlelike;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.FormatUtils;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

@SuppressLint("AppCompatCustomView")
public class ArticleLikeTextView extends TextView implements ArticleLikeContract.View {
    public String articleId;

    @Inject
    public ArticleLikeContract.Presenter likePresenter;

    /**
     * The like state captured in setArticleId. setState never updates it, so it stays the baseline
     * that click updates are measured from.
     */
    public boolean liked;

    /**
     * Count set through setLikeCount. Like liked, it is a baseline that setState does not change.
     */
    public int likeCount;

    public ArticleLikeTextView(Context context) {
        this(context, null);
    }

    public ArticleLikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof HasAndroidInjector) {
            HasAndroidInjector provider = (HasAndroidInjector) context;
            provider.androidInjector().inject(this);
        }
    }

    public String getArticleId() {
        return articleId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // No click listener is wired here; the toggle works only once something calls
        // setOnClickListener.
        if (likePresenter != null) {
            likePresenter.takeView(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (likePresenter != null) {
            likePresenter.dropView();
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Every listener is wrapped, null included, so setOnClickListener(null) still leaves the
        // toggle active.
        super.setOnClickListener(new LoginGuardListener(l));
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        likePresenter.bindArticleId(articleId);
        liked = likePresenter.getState();
        setSelected(liked);
    }

    public void setLikeCount(int count) {
        likeCount = count;
    }

    @Override
    public void setState(boolean liked, boolean clicked) {
        setSelected(liked);
        // The text changes only for updates caused by a click. With liked false and a count of 10,
        // liking shows 11 and unliking shows 10 again. With liked true and a count of 10, unliking
        // shows 9. Math.max keeps the shown count at 0 or above.
        if (clicked) {
            if (liked) {
                setText(FormatUtils.formatAmount(this.liked ? likeCount : likeCount + 1));
            } else {
                setText(FormatUtils.formatAmount(Math.max(this.liked ? likeCount - 1 : likeCount, 0)));
            }
        }
    }

    public class LoginGuardListener implements OnClickListener {
        public OnClickListener delegate;

        public LoginGuardListener(OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            // The view's context must be an Activity for the guest check.
            if (!Apps.isGuestModeWithModal((Activity) context)) {
                JAnalyticsInterface.onEvent(context, "article_like", String.valueOf(!isSelected()));
                // Requests the opposite of the clicked view's selection.
                likePresenter.setState(!v.isSelected());
            }
            // The caller's listener runs even for guests, after the toggle attempt.
            if (delegate != null) {
                delegate.onClick(v);
            }
        }
    }
}
