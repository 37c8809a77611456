/*
 * Fetches all rankings in a single request and hands the list to the attached view. takeView must
 * run before loadRankings.
 */
package com.obvenor.bellerex.module.home.section.ranking;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Loads the book rankings; each becomes one tab.
 */
public class SectionRankingPresenter implements SectionRankingContract.Presenter {

    private ApiService mApiService;
    private SectionRankingContract.View mView;

    @Inject
    SectionRankingPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(SectionRankingContract.View view) {
        mView = view;
    }

    @Override
    public void loadRankings() {
        // Bound to the view's lifecycle and its page state layout. On failure, ThrowableHandler
        // handles the error before the view gets showError.
        mApiService.getBookRankings()
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToPageStateLayout())
                .subscribe(rankings -> mView.showRankings(rankings), e -> {
                    ThrowableHandler.handle(e);
                    mView.showError(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
