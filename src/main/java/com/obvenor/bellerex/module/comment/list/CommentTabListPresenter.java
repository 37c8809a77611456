/*
 * Sends a top-level comment with a null replied-to id through ApiService, shows the view's loading
 * dialog while the request runs, and hands the result or the error to the view on the main thread.
 */
package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Sends a top-level comment from the comment sheet.
 */
public class CommentTabListPresenter implements CommentTabListContract.Presenter {

    private ApiService mApiService;

    private CommentTabListContract.View mView;

    @Inject
    CommentTabListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(CommentTabListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * Must run between takeView and dropView, since the view is read at once for the loading
     * dialog; the callbacks check it again because it may be dropped before the response arrives.
     */
    @Override
    public void sendComment(String articleId, String content, String summary) {
        // A top-level comment replies to no message.
        mApiService.addComment(articleId, null, content)
                .compose(mView.bindToLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    if (mView != null) {
                        mView.onCommentSent(comment);
                    }
                }, e -> {
                    ThrowableHandler.handle(e);
                    if (mView != null) {
                        mView.onSendError(e);
                    }
                });
    }
}
