package com.obvenor.bellerex.module.home.section.hotspot;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Loads the hotspot articles page by page, 20 at a time. A refresh starts again from page 1; the
 * page index moves on only after a page has loaded.
 */
public class HotspotPresenter implements HotspotContract.Presenter {

    private ApiService mApiService;
    private HotspotContract.View mView;

    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    HotspotPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(HotspotContract.View view) {
        mView = view;
    }

    @Override
    public void loadArticles(final boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getHotspotArticleList(mPageIndex, mPageSize)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    mView.showArticles(pagination.getData(), refresh);
                    mPageIndex++;
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.showError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
