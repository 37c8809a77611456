/*
 * Feeds a BookArticleGridContract.View with one user's pushes. The user id is fixed at
 * construction. The shared page index links both load paths: refresh sets it once page one
 * arrives, and loadData(false) reads and advances it. takeView must come before either path, and
 * dropView clears the view.
 */
package com.obvenor.bellerex.module.user.detail.push;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.book.list.article.BookArticleGridContract;

import javax.inject.Inject;

/**
 * Pages through the works a user pushed (recommended), 30 per request. The first page comes with
 * the user info, so a refresh only moves paging on to page two; refresh() loads page one again.
 */
public class UserPushListPresenter implements BookArticleGridContract.Presenter {

    private ApiService mApiService;
    private String mUserId;

    private BookArticleGridContract.View mView;

    private int mPageIndex = 1;
    /**
     * Page size 30, so page n covers items 30(n-1)+1 to 30n.
     */
    private final int mPageSize = 30;

    @Inject
    UserPushListPresenter(ApiService apiService, String userId) {
        mApiService = apiService;
        mUserId = userId;
    }

    @Override
    public void takeView(BookArticleGridContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 2;
            // Nothing is requested here. The caller's first page is assumed to come from the user
            // info, so loading more continues at page 2.
            return;
        }
        mApiService.getUserPushes(mPageIndex, mPageSize, mUserId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    // Advanced only on success. A failed page is asked for again on the next call.
                    mPageIndex++;
                    // Always false, because this path only appends.
                    mView.setData(pagination.getData(), false);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, false);
                });
    }

    public void refresh() {
        // Always page 1, whatever the index is, and it replaces the list through setData(...,
        // true).
        mApiService.getUserPushes(1, mPageSize, mUserId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    // Set only once page one has arrived. Example: after a refresh the next
                    // loadData(false) asks for page 2, which is items 31 to 60.
                    mPageIndex = 2;
                    mView.setData(pagination.getData(), true);
                }, e -> {
                    ThrowableHandler.handle(e);
                    // On failure the index is left unchanged.
                    mView.setDataError(e, true);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
