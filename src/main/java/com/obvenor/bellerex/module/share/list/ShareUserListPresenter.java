/*
 * Pages the users to share with into a UserListContract.View. With no keyword it calls
 * getFollowers for the signed-in account id; otherwise it runs a user search by that keyword.
 * setKeyword only stores the term and leaves the page index alone, so a new search needs
 * loadData(true) to restart at page 1. takeView must come before loadData, since loadData binds
 * the request to the view's lifecycle and refresh layout.
 */
package com.obvenor.bellerex.module.share.list;

import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.user.list.UserListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Friends to share with: the users the signed-in user follows, or, while a keyword is typed, the
 * users whose name matches it. 30 per page.
 */
public class ShareUserListPresenter implements UserListContract.Presenter {

    private final ApiService mApiService;
    private final Preferences mPreferences;
    private UserListContract.View mView;
    private String mKeyword;
    /**
     * Next page to request. A refresh sets it to 1 and each successful page moves it on by one, so
     * after a failed load the next call asks for the same page again.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 30;

    @Inject
    ShareUserListPresenter(ApiService apiService, Preferences preferences) {
        mApiService = apiService;
        mPreferences = preferences;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void takeView(UserListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        Observable<Pagination<User.Simplify>> source = TextUtils.isEmpty(mKeyword)
                ? mApiService.getFollowers(mPageIndex, mPageSize, 2, mPreferences.getAccountId())
                : mApiService.searchUsers(mPageIndex, mPageSize, mKeyword, 1);
        source.compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }
}
