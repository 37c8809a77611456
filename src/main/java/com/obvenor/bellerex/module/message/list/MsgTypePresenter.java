/*
 * Loads message pages of one type from ApiService and hands each result to the attached view.
 * takeView must come before loadData, because loadData calls the view for its lifecycle and
 * refresh-layout bindings; dropView clears it.
 */
package com.obvenor.bellerex.module.message.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

public class MsgTypePresenter implements MsgTypeContract.Presenter {

    private final int mPageSize = 30;
    private int mPageIndex = 1;

    private ApiService mApiService;
    private int mMsgType;

    private MsgTypeContract.View mView;

    @Inject
    MsgTypePresenter(ApiService apiService, int msgType) {
        mApiService = apiService;
        mMsgType = msgType;
    }

    @Override
    public void takeView(MsgTypeContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            // Without a refresh, mPageIndex already points at the next page, because each success
            // advances it.
            mPageIndex = 1;
        }

        mApiService.getMessageList(mPageIndex, mPageSize, mMsgType)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(page -> {
                    // The index only advances on success, so a failed page is requested again on
                    // the next load.
                    mPageIndex++;
                    mView.setData(page.getData(), refresh);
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
