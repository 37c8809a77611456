/*
 * A text view that toggles the like on a book comment and shows its like count. bind passes the
 * book and comment ids to the injected presenter and keeps the presenter's initial state in liked,
 * which serves as the baseline for the displayed count. While attached, the view registers with
 * the presenter and installs its own click handler. For non-guest users, that handler logs an
 * analytics event and requests the opposite state, then runs the caller's listener.
 */
package com.obvenor.bellerex.widget.bookcommentlike;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.FormatUtils;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class BookCommentLikeTextView extends AppCompatTextView implements BookCommentLikeContract.View {

    @Inject
    public BookCommentLikeContract.Presenter presenter;
    public String bookId;
    public String commentId;
    public boolean liked;
    public int likeCount;

    public BookCommentLikeTextView(Context context) {
        this(context, null);
    }

    public BookCommentLikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookCommentLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Walks down the ContextWrapper chain to the first context that provides an injector, so
        // wrapped contexts still get injected; if none is found, presenter stays null.
        while (context instanceof ContextWrapper) {
            if (context instanceof HasAndroidInjector) {
                ((HasAndroidInjector) context).androidInjector().inject(this);
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    public void bind(String bookId, String commentId) {
        this.bookId = bookId;
        this.commentId = commentId;
        this.presenter.setBookId(bookId);
        this.presenter.setCommentId(commentId);
        liked = presenter.getState();
        setSelected(liked);
    }

    public String getBookId() {
        return bookId;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.takeView(this);
            // The internal handler goes to the superclass directly, because this class's
            // setOnClickListener only stores the caller's listener.
            super.setOnClickListener(v -> {
                if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                    JAnalyticsInterface.onEvent(getContext(), "book_comment_like", String.valueOf(!isSelected()));
                    presenter.changeState(!isSelected());
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.dropView();
            // Detaching removes the internal handler, so a detached view does not call the dropped
            // presenter on click.
            super.setOnClickListener(null);
        }
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public OnClickListener clickListener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setSelectedState(boolean selected, boolean animate) {
        setSelected(selected);
        if (animate) {
            if (selected) {
                // likeCount is treated as already including the user's like when liked was true at
                // bind time. With likeCount 10 and liked false, selecting shows 11 and deselecting
                // shows 10. With liked true, selecting shows 10 and deselecting shows 9, and the
                // count is clamped so it never goes below 0.
                setText(FormatUtils.formatAmount(liked ? likeCount : likeCount + 1));
            } else {
                setText(FormatUtils.formatAmount(Math.max(liked ? likeCount - 1 : likeCount, 0)));

            }
        }
    }
}
