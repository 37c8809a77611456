/*
 * Sends text-only book comments and replies through ApiService.addBookComment with a fixed score
 * of 0; publishComment uses "0" as the replied-to id and publishReply uses the given comment id.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Sends a book comment ("0" as the replied-to id) or a reply to one comment.
 */
public class BookReplyEditPresenter implements BookReplyEditContract.Presenter {

    private ApiService mApiService;

    private BookReplyEditContract.View mView;

    @Inject
    BookReplyEditPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(BookReplyEditContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void publishComment(String bookId, String text) {
        publish(bookId, "0", text, 0);
    }

    @Override
    public void publishReply(String bookId, String commentId, String text) {
        publish(bookId, commentId, text, 0);
    }

    /**
     * Callbacks run on the thread the composed stream emits on, as no scheduler is set here; mView
     * is used at once for the loading dialog, so calls need a taken view, and results are dropped
     * if the view has been dropped.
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
