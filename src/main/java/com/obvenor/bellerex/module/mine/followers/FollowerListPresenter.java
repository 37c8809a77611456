/*
 * Pages through a list of users from ApiService.getFollowers for a given type and user id, and
 * hands each page to the attached view. The type and user id come from the fragment arguments via
 * FollowerListModule and stay fixed for the presenter's life. takeView must precede loadData,
 * since the request composes on the view; dropView clears it. When the type is 0, every listed
 * user is recorded as followed in StatusSession before the view receives the page.
 */
package com.obvenor.bellerex.module.mine.followers;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;
import javax.inject.Named;

public class FollowerListPresenter implements UserListContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private StatusSession mStatusSession;

    /**
     * Fixed at construction; 0 is the only value this presenter treats specially.
     */
    private int mType;
    private String mUserId;

    private UserListContract.View mView;

    /**
     * Next page to fetch: starts at 1, is reset on refresh and advances only after a page arrives,
     * so a failure retries the same page.
     */
    private int mPageIndex = 1;

    /**
     * Page size sent with every request; larger than the 20 used for favorite articles.
     */
    private final int mPageSize = 30;

    @Inject
    FollowerListPresenter(ApiService apiService,
                          StatusSession statusSession,
                          @Named("type") int type,
                          @Named("userId") String userId) {
        mApiService = apiService;
        mStatusSession = statusSession;
        mType = type;
        mUserId = userId;
    }

    @Override
    public void takeView(UserListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4856, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: a refresh requests page 1 with 30 users; success moves the index to 2, so the
        // next non-refresh call asks for page 2.
        if (refresh) {
            mPageIndex = 1;
        }
        mApiService.getFollowers(mPageIndex, mPageSize, mType, mUserId)
                .map(pagination -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 4860, new Class[]{Pagination.class}, Pagination.class);
                    if (result.isSupported) {
                        return (Pagination) result.result;
                    }
                    // Only type 0 marks users as followed; for other types the page passes through
                    // and StatusSession is left untouched.
                    if (mType == 0) {
                        for (User.Simplify simplify : pagination.getData()) {
                            mStatusSession.setUserFollowed(simplify.getUserId(), true);
                        }
                    }

                    return pagination;
                })
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0), pagination}, this, changeQuickRedirect, false, 4859, new Class[]{Boolean.TYPE, Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mPageIndex++;
                    mView.setData(pagination.getData(), refresh);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : 0), e}, this, changeQuickRedirect, false, 4858, new Class[]{Boolean.TYPE, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The error goes to ThrowableHandler first, then to the view along with the
                    // refresh flag.
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
