/*
 * Holds the sheet's view only between takeView and dropView, and reports the outcome of each send
 * to that view.
 */
package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Sends a top-level book comment from the comment sheet (no star rating: score 0).
 */
public class BookCommentTabListPresenter implements BookCommentTabListContract.Presenter {

    private ApiService mApiService;

    private BookCommentTabListContract.View mView;

    @Inject
    BookCommentTabListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(BookCommentTabListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void sendComment(String bookId, String content) {
        // mView is used without a check when the chain is built, so takeView must come first; the
        // loading-dialog transformer is taken from that view.
        mApiService.addBookComment(bookId, "0", content, 0)
                .compose(mView.bindToLoadingDialog())
                .subscribe(comment -> {
                    // The callbacks check mView because dropView may clear it while the request is
                    // still running.
                    if (mView != null) mView.onCommentSent(comment);
                }, e -> {
                    ThrowableHandler.handle(e);
                    if (mView != null) mView.onCommentSendFailed(e);
                });
    }
}
