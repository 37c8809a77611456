/*
 * Loads the recommend feed page by page and pushes it to the attached view. On refresh it resets
 * to page 1 and fetches the banner list and the first article page together, pairing them before
 * delivery; on load-more it fetches only the next article page. Both paths unwrap Pagination,
 * filter articles through the blacklist transformer, bind the stream to the view and advance
 * mPageIndex only on success. takeView must run before loadData, because the view is used while
 * the chain is built.
 */
package com.obvenor.bellerex.module.square.recommend;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RecommendPresenter implements RecommendContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecommendContract.View mView;
    private ApiService mApiService;
    private BlacklistTransformerFactory mBlacklistTransformerFactory;

    /**
     * This is the next page to request. It starts at 1 and goes up by one after each successful
     * load. For example, a refresh asks for page 1 and leaves 2, a later load-more asks for 2 and
     * leaves 3, and a failed load leaves the value unchanged, so a retry asks for the same page.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    RecommendPresenter(ApiService apiService, StatusSession statusSession) {
        mApiService = apiService;
        // getBlacklist is passed as a method reference rather than called, so the factory gets a
        // way to fetch the blacklist instead of a copy taken at construction.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    @Override
    public void takeView(RecommendContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh, boolean showPageState) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), new Byte(showPageState ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 6244, new Class[]{boolean.class, boolean.class}, void.class).isSupported) {
            return;
        }
        if (refresh) {
            mPageIndex = 1;
            // combineLatest emits only after both the banner request and the article request have
            // emitted, so the view gets both in one Pair, and a failure of either ends the whole
            // refresh.
            Observable.combineLatest(mApiService.getBannerList()
                            .map(Pagination::getData),
                    mApiService.getRecommendArticleList(mPageIndex, mPageSize)
                            .map(Pagination::getData)
                            .compose(mBlacklistTransformerFactory.ofMixArticles()), Pair::create)
                    .compose(mView.bindToLifecycle())
                    .compose(showPageState ? mView.bindToPageStateLayout() :
                            mView.bindToRefreshLayout())
                    .subscribe(pair -> {
                        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), pair}, this, changeQuickRedirect,
                                false, 6249, new Class[]{boolean.class, Pair.class}, void.class).isSupported) {
                            return;
                        }
                        mPageIndex++;
                        mView.setBannerData(pair.first);
                        mView.setData(pair.second, refresh);
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect,
                                false, 6248, new Class[]{boolean.class, Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        // The error goes to the shared handler first, then to the view with the
                        // refresh flag, so the view can tell a failed first page from a failed
                        // later page.
                        ThrowableHandler.handle(throwable);
                        mView.setDataError(throwable, refresh);
                    });

        } else {
            mApiService.getRecommendArticleList(mPageIndex, mPageSize)
                    .map(Pagination::getData)
                    .compose(mBlacklistTransformerFactory.ofMixArticles())
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToRefreshLayout())
                    .subscribe(data -> {
                        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect,
                                false, 6247, new Class[]{boolean.class, List.class}, void.class).isSupported) {
                            return;
                        }
                        mPageIndex++;
                        mView.setData(data, refresh);
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), throwable}, this, changeQuickRedirect,
                                false, 6246, new Class[]{boolean.class, Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        ThrowableHandler.handle(throwable);
                        mView.setDataError(throwable, refresh);
                    });
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }


}
