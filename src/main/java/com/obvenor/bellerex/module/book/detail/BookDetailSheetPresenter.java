/*
 * loadBook sends one book detail request through the view's loading-dialog transformer and passes
 * either the book or the error to the view. takeView sets the single view reference and dropView
 * clears it.
 */
package com.obvenor.bellerex.module.book.detail;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Loads the book shown by the book sheet.
 */
public class BookDetailSheetPresenter implements BookDetailSheetContract.Presenter {

    private ApiService mApiService;

    private BookDetailSheetContract.View mView;

    @Inject
    BookDetailSheetPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(BookDetailSheetContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadBook(String bookId) {
        mApiService.getBookDetail(bookId)
                .compose(mView.bindToLoadingDialog())
                .subscribe(book -> {
                    // mView is checked again on delivery because dropView may have cleared it
                    // while the request was in flight.
                    if (mView != null) mView.bindBook(book);
                }, e -> {
                    // The error goes to ThrowableHandler even when no view remains to show it.
                    ThrowableHandler.handle(e);
                    if (mView != null) mView.onLoadFailed(e);
                });
    }
}
