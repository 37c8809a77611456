/*
 * Text view that shows a comment's like count and toggles the like through an injected
 * CommentLikeContract presenter. bindComment gives the presenter the article and comment ids and
 * reads the initial liked state. The view registers with the presenter while attached to a window
 * and unregisters when detached. Clicks go first to an internal handler, which changes the like
 * state unless guest mode blocks it, and then to any listener a caller has set.
 */
package com.obvenor.bellerex.widget.commentlike;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.FormatUtils;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class CommentLikeTextView extends AppCompatTextView implements CommentLikeContract.View {
    @Inject
    public CommentLikeContract.Presenter likePresenter;
    /**
     * Liked state as read in bindComment; setState compares new states against it to work out the
     * count to show.
     */
    public boolean liked;
    /**
     * The count as it was when liked was read; setState does not update it.
     */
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
        // Only a HasAndroidInjector context gets androidInjector().inject(this) called. Nothing
        // else here sets likePresenter, so without it no click handling is wired.
        if (context instanceof HasAndroidInjector) {
            ((HasAndroidInjector) context).androidInjector().inject(this);
        }
    }

    /**
     * Requires likePresenter to have been injected. The ids are passed to the presenter before
     * getState is read, so the selected state matches the bound comment.
     */
    public void bindComment(String articleId, String commentId) {
        this.articleId = articleId;
        this.commentId = commentId;
        likePresenter.bindArticleId(articleId);
        likePresenter.bindCommentId(commentId);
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
            likePresenter.takeView(this);
        } else {
            return;
        }
        // Uses super.setOnClickListener because this class's own override only stores the caller's
        // listener. This way both the like toggle and the caller's listener run on each click.
        super.setOnClickListener(view -> {
            // This cast requires the context to be an Activity. When guest mode is active the like
            // is not toggled, but the caller's listener still runs.
            if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                JAnalyticsInterface.onEvent(getContext(), "article_comment_like", String.valueOf(!isSelected()));
                likePresenter.setState(!isSelected());
            }

            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (likePresenter != null) {
            likePresenter.dropView();
            // Removing the internal click listener mirrors its installation in onAttachedToWindow;
            // it is set again on the next attach.
            super.setOnClickListener(null);
        }
    }

    @Override
    public void setState(boolean liked, boolean noSwitch) {
        setSelected(liked);
        // Only when noSwitch is true is the text recomputed from the bound count. A comment bound
        // as unliked with 10 likes shows 11 when liked and 10 when unliked. One bound as liked
        // with 10 likes shows 10 or 9, and the count never goes below 0.
        if (noSwitch) {
            if (liked) {
                setText(FormatUtils.formatAmount(this.liked ? likeCount : likeCount + 1));
            } else {
                setText(FormatUtils.formatAmount(Math.max(this.liked ? likeCount - 1 : likeCount, 0)));
            }
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stores the listener instead of installing it, so it runs after the like toggle inside
        // the internal click handler.
        clickListener = l;
    }
}
