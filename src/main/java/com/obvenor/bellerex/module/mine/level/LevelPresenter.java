/*
 * Requests the level info from ApiService once per call to start. The request is bound to the
 * view's lifecycle and page state layout, and the result goes to showLevelInfo or the error goes
 * to showError. takeView must run before start, because the chain reads the view. dropView sets
 * the view back to null.
 */
package com.obvenor.bellerex.module.mine.level;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Loads the level info once; the page state layout shows loading and errors.
 */
public class LevelPresenter implements LevelContract.Presenter {

    private ApiService mApiService;

    private LevelContract.View mView;

    @Inject
    LevelPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(LevelContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        mApiService.getLevelInfo()
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToPageStateLayout())
                .subscribe(data -> mView.showLevelInfo(data), e -> {
                    // The shared handler sees the error before the view is told about it.
                    ThrowableHandler.handle(e);
                    mView.showError(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
