package com.obvenor.bellerex.module.search.result.books;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.book.list.BookListContract;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Loads book search results in pages of 30. The first page comes with the search result, so a
 * refresh only sets the next page to 2. The keywords are read from the provider at request time.
 */
public class SearchBookListPresenter implements BookListContract.Presenter {
    private final int mPageSize = 30;
    private int mPageIndex = 1;
    private ApiService mApiService;
    private BookListContract.View mView;
    private Provider<String> mKeywords;

    @Inject
    SearchBookListPresenter(ApiService apiService, Provider<String> mKeywords) {
        mApiService = apiService;
        this.mKeywords = mKeywords;
    }

    @Override
    public void takeView(BookListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 2;
            return;
        }
        mApiService.searchBooks(mKeywords.get(), mPageIndex, mPageSize)
            .compose(mView.bindToLifecycle())
            .compose(mView.bindToRefreshLayout())
            .subscribe(pagination -> {
                // The page advances only on success, so a failed request asks for the same page
                // again.
                mPageIndex++;
                mView.setData(pagination.getData(), refresh);
            }, e -> {
                ThrowableHandler.handle(e);
                mView.setDataError(e, refresh);
            });
    }
}
