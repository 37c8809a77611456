/*
 * A text view that toggles whether the user follows a book and shows one of two string resources
 * depending on the selected state. setBookId points the injected presenter at a book and copies
 * its state into the selected flag, and every setSelected call refreshes the text. While attached,
 * the view registers with the presenter and sets a click listener. For non-guest users, that
 * listener logs an analytics event and requests the opposite state; detaching drops both the
 * presenter and the listener.
 */
package com.obvenor.bellerex.widget.bookfollow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class BookFollowTextView extends AppCompatTextView implements BookFollowContract.View {

    @Inject
    public BookFollowContract.Presenter presenter;
    public String bookId;

    public BookFollowTextView(Context context) {
        this(context, null);
    }

    public BookFollowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookFollowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Searches the ContextWrapper chain for the first context that provides an injector.
        // Without one, presenter stays null and no click handler is installed on attach.
        while (context instanceof ContextWrapper) {
            if (context instanceof HasAndroidInjector) {
                ((HasAndroidInjector) context).androidInjector().inject(this);
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    @Override
    public void setSelectedState(boolean selected, boolean animate) {
        setSelected(selected);
    }

    @Override
    public void onFollowChanged(boolean followed) {

    }

    public String getBookId() {
        return bookId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.takeView(this);
            // This is the ordinary setOnClickListener, so a listener set by callers is replaced
            // while the view is attached and cleared on detach.
            setOnClickListener(v -> {
                if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                    JAnalyticsInterface.onEvent(getContext(), "book_follow", String.valueOf(!isSelected()));
                    presenter.changeState(!isSelected());
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.dropView();

            setOnClickListener(null);
        }
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        presenter.setBookId(bookId);
        setSelected(presenter.getState());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateText();
    }

    public final void updateText() {
        if (isSelected()) {
            setText(R.string.favorited);
        } else {
            setText(R.string.favorite);
        }
    }

}
