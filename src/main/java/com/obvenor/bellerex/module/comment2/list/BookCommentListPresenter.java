/*
 * Fetches one book's comments in pages of 30, in the order it was built with, and hands each page
 * or error to the attached view. The page counter is the only state that changes between calls.
 * takeView must run before loadComments, because building the request chain asks the view for its
 * lifecycle and refresh-layout transformers.
 */
package com.obvenor.bellerex.module.comment2.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.CommentGroup;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the comments of one book page by page, in the order of its tab.
 */
public class BookCommentListPresenter implements BookCommentListContract.Presenter {

    private final int mPageSize = 30;
    private int mPageIndex = 1;

    private ApiService mApiService;
    private BookCommentListContract.View mView;

    private String mBookId;
    private int mListOrder;

    @Inject
    BookCommentListPresenter(ApiService apiService, @Named("bookId") String bookId, @Named("order") int order) {
        mApiService = apiService;
        mBookId = bookId;
        mListOrder = order;
    }

    @Override
    public void takeView(BookCommentListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadComments(boolean refresh) {
        // Example: after pages 1 and 2 have arrived, mPageIndex is 3; a refresh asks for page 1
        // again and, on success, leaves the counter at 2.
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getBookCommentList(mPageIndex, mPageSize, mBookId, mListOrder)
                .map(CommentGroup.Data::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(list -> {
                    // The page advances only after a page arrived, so a retry asks for it again.
                    mPageIndex++;
                    mView.showComments(list, refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.showLoadError(e, refresh);
                });
    }
}
