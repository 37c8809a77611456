/*
 * load chooses one of two pipelines: a load-more request for the page at mPageIndex, or a zip of
 * the book detail with page 1. Both are bound to the view's lifecycle and to a loading indicator.
 * Both report errors to ThrowableHandler and then to the view, and advance mPageIndex only on
 * success. takeView sets the view and dropView clears it; load reads it while building each chain.
 */
package com.obvenor.bellerex.module.book.detail;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads one book and the articles pushed for it, page by page.
 */
public class BookDetailPresenter implements BookDetailContract.Presenter {

    private ApiService mApiService;

    private BookDetailContract.View mView;

    private String mBookId;

    /**
     * Next page of pushed articles, starting at 1. It advances only after a page arrives.
     */
    private int mPageIndex = 1;

    /**
     * The page size sent with every articles request, for the first page and for later ones alike.
     */
    private int mPageSize = 20;

    @Inject
    BookDetailPresenter(ApiService apiService, @Named("bookId") String bookId) {
        mApiService = apiService;
        mBookId = bookId;
    }

    @Override
    public void takeView(BookDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void load(boolean refresh, boolean loadMore) {
        // For example, after the first load mPageIndex is 2, so load-more asks for page 2 of 20
        // items and moves to 3 on success. A failure leaves it at 2, so a retry asks for the same
        // page.
        if (loadMore) {
            mApiService.getBookArticles(mPageIndex, mPageSize, mBookId)
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToRefreshLayout())
                    .subscribe(pagination -> {
                        mPageIndex++;
                        // Load-more results always pass fromRefresh as false.
                        mView.bindArticles(pagination, false);
                    }, e -> {
                        ThrowableHandler.handle(e);
                        mView.onLoadFailed(e, false);
                    });
            return;
        }
        // The book and the first page of its articles arrive together.
        mPageIndex = 1;
        // mPageIndex is reset to 1 just before this zip, so both refresh and first load restart
        // paging. zip emits only when both requests succeed. If either fails, the error path runs
        // and mPageIndex stays at 1.
        Observable.zip(mApiService.getBookDetail(mBookId),
                mApiService.getBookArticles(mPageIndex, mPageSize, mBookId),
                (Book book, Pagination<Article> push) -> new Pair<>(book, push))
                .compose(mView.bindToLifecycle())
                .compose(refresh ? mView.bindToRefreshLayout() : mView.bindToPageStateLayout())
                .subscribe(data -> {
                    // Moves past page 1, so the next load-more fetches page 2.
                    mPageIndex++;
                    mView.bindBook(data.first, data.second, refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.onLoadFailed(e, refresh);
                });
    }
}
