package com.obvenor.bellerex.widget.commentlike;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.core.analytics.event.EventTracker;
import app.common.core.text.NumberFormatter;
import app.common.core.util.ActivityUtils;
import app.common.core.widget.like.CommentLikePresenter;
import app.common.core.widget.like.CommentLikeView;

import h.b.f_2;

public class CommentLikeTextView extends AppCompatTextView implements CommentLikeView {
    public CommentLikePresenter likePresenter;
    public boolean liked;
    public int likeCount;
    public String articleId;
    public String commentId;
    public OnClickListener clickListener;

    public CommentLikeTextView(Context context) {
        this(context, null);
    }

    public CommentLikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only an f_2 context gets g().a(this) called. Nothing else here sets likePresenter, so
        // without it no click handling is wired.
        if (context instanceof f_2) {
            ((f_2) context).g().a(this);
        }
    }

    /**
     * likePresenter must be set already, since it is used without a null check.
     */
    public void bindComment(String articleId, String commentId) {
        this.articleId = articleId;
        this.commentId = commentId;
        likePresenter.setArticleId(articleId);
        likePresenter.setCommentId(commentId);
        liked = likePresenter.getState();
        setSelected(liked);
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getCommentId() {
        return commentId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (likePresenter != null) {
            likePresenter.attachView(this);
        } else {
            return;
        }
        // Calls super because the override only stores a listener. This internal listener toggles
        // the like, then forwards the click.
        super.setOnClickListener(view -> {
            if (!ActivityUtils.isActionBlocked((Activity) getContext())) {
                EventTracker.onEvent(getContext(), "article_comment_like", String.valueOf(!isSelected()));
                likePresenter.setLiked(!isSelected());
            }

            // The stored listener runs even when the like action is blocked.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (likePresenter != null) {
            likePresenter.detachView();
            setOnClickListener(null);
        }
    }

    @Override
    public void onLikeChanged(boolean liked, boolean noSwitch) {
        setSelected(liked);
        if (noSwitch) {
            if (liked) {
                // this.liked is the state at bind time, and likeCount is the count that already
                // includes it. If bound unliked with 5, liking shows 6 and unliking shows 5.
                // Results never go below 0.
                setText(NumberFormatter.format(this.liked ? likeCount : likeCount + 1));
            } else {
                setText(NumberFormatter.format(Math.max(this.liked ? likeCount - 1 : likeCount, 0)));
            }
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only stores the listener; the internal click listener calls it.
        clickListener = l;
    }
}
