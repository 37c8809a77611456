/*
 * Likes and unlikes one comment of one book for one view. getState reads the stored state from
 * StatusSession. changeState sends the change to ApiService, and only on success stores it and
 * posts a BookCommentLikeEvent. Every presenter registered between takeView and dropView receives
 * that event and updates its view when both ids match, including the presenter that sent the
 * request. setBookId and setCommentId must be called before changeState.
 */
package com.obvenor.bellerex.widget.bookcommentlike;

import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Likes and unlikes one book comment; state in StatusSession, EventBus keeps views in step.
 */
public class BookCommentLikePresenter implements BookCommentLikeContract.Presenter {

    private static final String TAG = BookCommentLikePresenter.class.getSimpleName();

    /**
     * Together with mCommentId, identifies the comment; both are needed for getState, changeState
     * and event matching.
     */
    private String mBookId;
    private String mCommentId;
    private ApiService mApiService;
    private StatusSession mStatusSession;
    private BookCommentLikeContract.View mView;

    @Inject
    BookCommentLikePresenter(ApiService apiService, StatusSession statusSession) {
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(BookCommentLikeContract.View view) {
        mView = view;
        // Registration lasts until dropView; registering the same presenter twice makes EventBus
        // throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dropView() {
        EventBus.getDefault().unregister(this);
        mView = null;
    }

    @Override
    public void setBookId(String bookId) {
        mBookId = bookId;
    }

    @Override
    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }

    @Override
    public boolean getState() {
        // The locally stored state, not the server's.
        return mStatusSession.isBookCommentLiked(mBookId, mCommentId);
    }

    @Override
    public void changeState(boolean selected) {
        // Both ids must be non-empty, otherwise the call only logs and sends nothing.
        if (TextUtils.isEmpty(mBookId)) {
            Log.w(TAG, "Empty bookId");
            return;
        }
        if (TextUtils.isEmpty(mCommentId)) {
            Log.w(TAG, "Empty commentId");
            return;
        }
        // 0 does, 1 undoes (as for albums and comments). State and event change only on success.
        final String bookId = mBookId;
        // The ids are copied so that a rebind before the response arrives does not change which
        // comment is stored and announced.
        final String commentId = mCommentId;
        // Sends 0 to like and 1 to unlike. The result is handled on the main thread; errors go to
        // ThrowableHandler and change neither the state nor the views.
        mApiService.likeBookComment(bookId, commentId, selected ? 0 : 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noResult -> {
                    mStatusSession.setBookCommentLiked(bookId, commentId, selected);
                    // The view is not called directly here; it learns of the change only through
                    // this event, which reaches this presenter as well.
                    EventBus.getDefault().post(new BookCommentLikeEvent(bookId, commentId, selected));
                }, ThrowableHandler::handle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookCommentLikeEvent(BookCommentLikeEvent event) {
        // TextUtils.equals treats two nulls as equal and a null and a non-null as different; mView
        // is null after dropView.
        if (TextUtils.equals(mBookId, event.getBookId()) && TextUtils.equals(mCommentId, event.getCommentId()) && mView != null) {
            mView.setSelectedState(event.isSelected(), true);
        }
    }
}
