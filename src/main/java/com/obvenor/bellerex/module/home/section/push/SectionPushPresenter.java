/*
 * Requests the book push for the given timing and passes it to the attached view. The view must be
 * set through takeView first.
 */
package com.obvenor.bellerex.module.home.section.push;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Loads the books pushed in one stage, with the stage list for the date picker.
 */
public class SectionPushPresenter implements SectionPushContract.Presenter {

    private ApiService mApiService;
    private SectionPushContract.View mView;

    @Inject
    SectionPushPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(SectionPushContract.View view) {
        mView = view;
    }

    @Override
    public void loadBookPush(long timing) {
        // Each call starts a new request, bound to both the view's lifecycle and its refresh
        // layout. A failure goes through ThrowableHandler before onLoadFailed.
        mApiService.getBookPush(timing)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(push -> mView.showPush(push), e -> {
                    ThrowableHandler.handle(e);
                    mView.onLoadFailed(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
