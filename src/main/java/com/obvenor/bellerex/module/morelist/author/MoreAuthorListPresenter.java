/*
 * Fetches pages of authors and hands each list to the view, tagged with the fetch mode that asked
 * for it. takeView must come before fetchData, which reads the view to build its chain; dropView
 * clears the view. The view's transformer for the mode is applied after the page wrapper is
 * reduced to its data list and after lifecycle binding.
 */
package com.obvenor.bellerex.module.morelist.author;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.AuthorArticle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.FetchMode;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the authors, each with their latest articles.
 */
public class MoreAuthorListPresenter implements MoreAuthorListContract.Presenter {

    private final int mPageSize = 20;
    private int mPageIndex = 1;

    private ApiService mApiService;
    private MoreAuthorListContract.View mView;

    @Inject
    MoreAuthorListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(MoreAuthorListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void fetchData(FetchMode fetchMode) {
        // Only loading more continues; the first load and a refresh start again at page 1.
        if (fetchMode != FetchMode.loadMore) {
            mPageIndex = 1;
        }
        mApiService.getAuthorList(mPageIndex, mPageSize)
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.<List<AuthorArticle>>createLoadTransformer(fetchMode))
                .subscribe(list -> {
                    // Moves forward only on success. After pages 1 and 2 have loaded the index is
                    // 3, so a loadMore asks for page 3. A failure keeps the index unchanged, so
                    // the next call retries the same page.
                    mPageIndex++;
                    mView.onDataLoaded(list, fetchMode);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.onLoadError(e, fetchMode);
                });
    }
}
