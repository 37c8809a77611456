/*
 * Links one book-follow view to the server and the local StatusSession. changeState sends the
 * request, then on the main thread stores the new state, tells the clicking view and posts a
 * BookFollowEvent. Each presenter registered between takeView and dropView hears that event and
 * refreshes its own view when the book id matches, so every view of one book agrees. Call
 * setBookId before getState or changeState.
 */
package com.obvenor.bellerex.widget.bookfollow;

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
 * Follows and unfollows one book; the state is kept in StatusSession and an EventBus event keeps every view of the book in step.
 */
public class BookFollowPresenter implements BookFollowContract.Presenter {

    private static final String TAG = BookFollowPresenter.class.getSimpleName();

    /**
     * Null until setBookId; changeState refuses null or empty ids, while getState hands the value
     * to StatusSession unchecked.
     */
    private String mBookId;
    private ApiService mApiService;
    private StatusSession mStatusSession;
    private BookFollowContract.View mView;

    @Inject
    BookFollowPresenter(ApiService apiService, StatusSession statusSession) {
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    /**
     * Pair with dropView before the next takeView, because the default EventBus rejects
     * registering the same subscriber twice.
     */
    @Override
    public void takeView(BookFollowContract.View view) {
        mView = view;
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
    public boolean getState() {
        // The locally stored state, not the server's.
        return mStatusSession.isBookFollowed(mBookId);
    }

    @Override
    public void changeState(boolean selected) {
        if (TextUtils.isEmpty(mBookId)) {
            Log.w(TAG, "Empty bookId");
            return;
        }
        // 0 does, 1 undoes (as for albums and comments). State and event change only on success.
        mApiService.followBook(mBookId, selected ? 0 : 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noResult -> {
                    mStatusSession.setBookFollowed(mBookId, selected);
                    // The request can finish after dropView; the null check then skips the view,
                    // but the session update and event still happen.
                    if (mView != null) mView.onFollowChanged(selected);
                    // This presenter is registered too, so its own view also receives
                    // setSelectedState(selected, true) through onBookFollowEvent.
                    EventBus.getDefault().post(new BookFollowEvent(mBookId, selected));
                }, ThrowableHandler::handle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookFollowEvent(BookFollowEvent event) {
        if (TextUtils.equals(mBookId, event.getBookId()) && mView != null) {
            mView.setSelectedState(event.isSelected(), true);
        }
    }
}
