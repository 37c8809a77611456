/*
 * Loads withdrawal records page by page from ApiService, 30 per page, and passes each page or
 * error on to the view.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

public class WithdrawalRecordPresenter implements WithdrawalRecordContract.Presenter{

    /**
     * Holds the next page to request, starting at 1. A refresh resets it to 1, and only a
     * successful response advances it.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;

    private ApiService mApiService;
    private WithdrawalRecordContract.View mView;

    @Inject
    WithdrawalRecordPresenter(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public void takeView(WithdrawalRecordContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        mApiService.getWithdrawalRecords(mPageIndex, mPageSize)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    // Advancing only on success makes a failed load retry the same page. For
                    // example, a refresh fetches page 1 and the index becomes 2; if page 2 then
                    // fails, the next load asks for page 2 again.
                    mPageIndex++;
                    mView.setData(pagination.getData(), isRefresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, isRefresh);
                });
    }
}
