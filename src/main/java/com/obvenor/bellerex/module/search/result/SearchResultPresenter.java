package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Loads a summary of all four search categories for one keyword as a single combined result.
 */
public class SearchResultPresenter implements SearchResultContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;

    private Provider<String> mKeywords;

    private SearchResultContract.View mView;

    @Inject
    SearchResultPresenter(ApiService apiService, Provider<String> keywordsProvider) {
        this.mApiService = apiService;
        this.mKeywords = keywordsProvider;
    }

    public void takeView(SearchResultContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Read once so that all five searches use the same keyword.
        String keywords = mKeywords.get();
        // combineLatest emits only after each search has emitted once. An error in any of them
        // ends the whole load and goes to the error handler. Each search asks for page 1 in the
        // page size of its tab (10 articles, 30 of the others), since the tabs and the combined page
        // go on from page 2; the counts come from getTotalSize. mView is used while the chain is
        // built, so takeView must come before loadData. The method reference passed to doFinally
        // captures the current view at that point, so hideLoading still reaches it after dropView.
        Observable.combineLatest(
                mApiService.searchArticles(1, 10, keywords, 0),
                mApiService.searchAlbums(1, 30, keywords, 2),
                mApiService.searchUsers(1, 30, keywords, 1),
                mApiService.searchLabels(1, 30, keywords, 3),
                (articleList, albumList, userList, labelList) -> {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{articleList, albumList, userList, labelList}, null, changeQuickRedirect, true, 5519, new Class[]{Pagination.class, Pagination.class, Pagination.class, Pagination.class}, SearchResult.class);
                    if (proxyResult.isSupported) {
                        return (SearchResult) proxyResult.result;
                    } else {
                        SearchResult data = new SearchResult();
                        data.setKeyword(keywords);
                        data.setArticles(articleList.getData());
                        data.setArticleCount(articleList.getTotalSize());
                        data.setAlbums(albumList.getData());
                        data.setAlbumCount(albumList.getTotalSize());
                        data.setUsers(userList.getData());
                        data.setUserCount(userList.getTotalSize());
                        data.setLabels(labelList.getData());
                        data.setLabelCount(labelList.getTotalSize());
                        return data;
                    }
                })
                // The books come from their own search and join the same result.
                .zipWith(mApiService.searchBooks(keywords, 1, 30), (data, bookList) -> {
                    data.setBooks(bookList.getData());
                    data.setBookCount(bookList.getTotalSize());
                    return data;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (PatchProxy.proxy(new Object[]{disposable}, this, changeQuickRedirect, false, 5518, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Reads the field when the subscription starts, unlike hideLoading, which uses
                    // the view captured earlier.
                    mView.showLoading();
                })
                .doFinally(mView::hideLoading)
                .subscribe(result -> {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5517, new Class[]{SearchResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mView.setData(result);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 5516, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    // The view is told about the failure only after the shared handler has seen
                    // the error.
                    mView.setDataError(e);
                });
    }
}
