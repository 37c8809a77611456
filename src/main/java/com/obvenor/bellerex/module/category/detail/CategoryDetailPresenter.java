/*
 * Presenter for one category's detail screen. Once a view is attached, it may send a one-time
 * greeting request for the category. loadData fetches the category, then its first article page,
 * and hands both to the view in one call.
 */
package com.obvenor.bellerex.module.category.detail;

import android.content.Context;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 专栏详情
 */
public class CategoryDetailPresenter implements CategoryDetailContract.Presenter {

    private Context mContext;
    private ApiService mApiService;
    private StatusSession mStatusSession;
    private Preferences mPreferences;
    private String mCategoryId;
    private CategoryDetailContract.View mView;
    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    @Inject
    CategoryDetailPresenter(Context context, ApiService apiService, StatusSession statusSession,
                            Preferences preferences, @Named("categoryId") String categoryId) {
        mContext = context;
        mApiService = apiService;
        mStatusSession = statusSession;
        mPreferences = preferences;
        mCategoryId = categoryId;
        // The blacklist getter is passed as a method reference, so the session is queried whenever
        // the factory calls it rather than once here.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(mStatusSession::getBlacklist);
    }

    @Override
    public void takeView(CategoryDetailContract.View view) {
        mView = view;

        // Guests never send the greeting. Otherwise it goes only when the session reports this
        // category as entered for the first time, and nothing observes its result or error.
        if (!Apps.isGuestMode(mContext) && mStatusSession.isFirstEnterBoard(mCategoryId)) {
            mApiService.pushHelloMsg(mPreferences.getAccountId(), mCategoryId).subscribe();
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        // takeView must run first, because this chain reads mView. The article request (page 1, 20
        // items) starts only after the category arrives, and the result selector pairs that
        // category with the blacklist-filtered list so setData receives both.
        mApiService.getCategoryInfo(mCategoryId)
                .flatMap(category -> mApiService.getCategoryArticleList(1, 20, mCategoryId, 0)
                        .map(Pagination::getData)
                        .compose(mBlacklistTransformerFactory.ofMixArticles()), Pair::create)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToPageStateLayout())
                .subscribe(pair -> mView.setData(pair.first, pair.second), e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e);
                });
    }

}
