package com.obvenor.bellerex.module.mine.favorite.book;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.book.list.article.BookArticleGridContract;

import javax.inject.Inject;

/**
 * Pages through the signed-in user's favourite cards (books and works), 30 per request.
 */
public class MyFavoriteBookListPresenter implements BookArticleGridContract.Presenter {

    private ApiService mApiService;

    private BookArticleGridContract.View mView;

    private int mPageIndex = 1;
    private final int mPageSize = 30;

    @Inject
    MyFavoriteBookListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(BookArticleGridContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getFavoriteBookList(mPageIndex, mPageSize)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
