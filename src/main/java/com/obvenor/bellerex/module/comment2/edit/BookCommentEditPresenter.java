/*
 * Sends book comments through ApiService.addBookComment with the rating as the score; a top-level
 * comment and a reply differ only in the replied-to id.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Sends a book comment ("0" as the replied-to id) or a reply to one comment.
 */
public class BookCommentEditPresenter implements BookCommentEditContract.Presenter {

    private ApiService mApiService;

    private BookCommentEditContract.View mView;

    @Inject
    BookCommentEditPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(BookCommentEditContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void publishComment(String bookId, String text, int rating) {
        publish(bookId, "0", text, rating);
    }

    @Override
    public void publishReply(String bookId, String commentId, String text, int rating) {
        publish(bookId, commentId, text, rating);
    }

    /**
     * No scheduler is set, so the callbacks run on the thread the composed stream emits on; the
     * view is read at once for the loading dialog, so publish must follow takeView, while the
     * callbacks check it again in case dropView ran first.
     */
    private void publish(String bookId, String backMsgId, String text, int score) {
        mApiService.addBookComment(bookId, backMsgId, text, score)
                .compose(mView.bindToLoadingDialog())
                .subscribe(comment -> {
                    if (mView != null) mView.onCommentPublished(comment);
                }, e -> {
                    ThrowableHandler.handle(e);
                    if (mView != null) mView.onPublishFailed(e);
                });
    }
}
