/*
 * Loads paged article lists for one category and sort order from the API and hands them to the
 * attached view. takeView must be called before loadData, because loadData uses the view for
 * lifecycle and refresh bindings and for the results; dropView clears it. The page counter is
 * shared by refresh and load-more calls: a refresh resets it to 1, and each successful response
 * advances it by one.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryArticleListPresenter implements ArticleListContract.Presenter {

    private ArticleListContract.View mView;
    private ApiService mApiService;
    private String mCategoryId;
    private int mOrder;
    /**
     * Next page to request. Example: a refresh requests page 1 and leaves 2, so the next load-more
     * requests page 2 and leaves 3.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 10;

    @Inject
    CategoryArticleListPresenter(ApiService apiService,
                                  @Named("categoryId") String categoryId,
                                  @Named("order") int order) {
        mApiService = apiService;
        mCategoryId = categoryId;
        mOrder = order;
    }

    @Override
    public void takeView(ArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean isRefresh) {

        if (isRefresh) {
            mPageIndex = 1;
        }

        mApiService.getCategoryArticleList(mPageIndex, mPageSize, mCategoryId, mOrder)
                .map(pagination -> {
                    // The pages mix articles with ads and galleries; this list shows the articles.
                    List<Article> articles = new ArrayList<>();
                    // Items without an article are skipped, so a page can yield fewer than
                    // mPageSize articles, or none at all.
                    for (MixArticle item : pagination.getData()) {
                        if (item.getArticle() != null) {
                            articles.add(item.getArticle());
                        }
                    }
                    return articles;
                })
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(articles -> {
                    // Advanced only on success, so after a failed load-more the next call asks for
                    // the same page again.
                    mPageIndex++;
                    mView.setData(articles, isRefresh);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, isRefresh);
                });

    }

    @Override
    public void dropView() {
        mView = null;
    }
}
