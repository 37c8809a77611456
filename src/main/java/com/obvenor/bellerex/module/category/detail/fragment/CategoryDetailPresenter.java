/*
 * Presenter for the category detail screen. It loads a category's info, then the first page of
 * that category's articles filtered through the blacklist, and hands both to the view together.
 * takeView must run before loadData, because loadData reads the sort order from the view and
 * routes the chain through the view's lifecycle and refresh-layout transformers. dropView clears
 * the view reference afterwards. Each loadData call starts a new request chain that ends in
 * setData or setDataError.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Category;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryDetailPresenter implements CategoryDetailContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of both the category request and the article requests in loadData.
     */
    private ApiService mApiService;
    private BlacklistTransformerFactory mBlacklistTransformerFactory;
    /**
     * Fixed at construction from the fragment's arguments; it is an empty string when none were
     * given.
     */
    private String mCategoryId;
    private CategoryDetailContract.View mView;

    @Inject
    CategoryDetailPresenter(ApiService apiService, StatusSession statusSession, @Named("categoryId") String categoryId) {
        this.mApiService = apiService;
        this.mCategoryId = categoryId;
        // The blacklist is handed over as a supplier. The factory therefore reads it from the
        // session when it calls the supplier, not here at construction.
        mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
    }

    @Override
    public void takeView(CategoryDetailContract.View view) {
        this.mView = view;
    }

    /**
     * A null or empty keyword loads the category's plain article list; any other keyword searches
     * within the category. For example, a null keyword leads to getCategoryArticleList(1, 20, id,
     * order).
     */
    @Override
    public void loadData(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 3573, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Articles are requested only after the category info arrives. A failure in either request
        // reaches setDataError. The lists come in the order the view shows.
        final int order = mView.getOrder();
        // The order is read once before the request, so a later change in the view does not affect
        // this chain's article query.
        mApiService.getCategoryInfo(mCategoryId)
                .flatMap((Function<Category, ObservableSource<List<MixArticle>>>) category -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword, category}, this, changeQuickRedirect, false, 3577, new Class[]{String.class, Category.class}, ObservableSource.class);
                    if (result.isSupported) {
                        return (ObservableSource) result.result;
                    } else if (TextUtils.isEmpty(keyword)) {
                        // Fetches only page 1 with 20 items, unwraps the page into its data list,
                        // and then filters it against the blacklist.
                        return mApiService.getCategoryArticleList(1, 20, mCategoryId, order)
                                .map(Pagination::getData)
                                .compose(mBlacklistTransformerFactory.ofMixArticles());
                    } else {// search
                        // The search request passes null as its third argument and places the
                        // keyword before the category id.
                        return mApiService.getCircleArticleList(1, 20, null, keyword, mCategoryId, order)
                                .map(Pagination::getData)
                                .compose(mBlacklistTransformerFactory.ofMixArticles());
                    }
                }, Pair::create)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pair -> {
                    if (PatchProxy.proxy(new Object[]{keyword, pair}, this, changeQuickRedirect, false, 3576, new Class[]{String.class, Pair.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // pair.first is the Category from the first request and pair.second the
                    // filtered article list, joined by the flatMap's Pair::create selector. The
                    // keyword is passed back so the view can tell search results from the plain
                    // list.
                    mView.setData(pair.first, keyword, pair.second);
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 3575, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The error goes to the shared handler first and is then passed to the view.
                    ThrowableHandler.handle(throwable);
                    mView.setDataError(throwable);
                });
    }

    @Override
    public void dropView() {
        // After this, takeView must run again before the next loadData, which reads the order from
        // the view.
        this.mView = null;
    }
}
