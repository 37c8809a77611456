/*
 * Defines the two sides of the detail screen. The presenter loads the first articles, then one
 * next article per request, and reports its current id. The view receives those results and
 * supplies the lifecycle binding and both loading indicators that the presenter's streams compose
 * with.
 */
package com.obvenor.bellerex.module.article.detail2;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.common.SplashLoadingProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface ArticleDetailContract2 {

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void loadNextData();

        String getArticleId();
    }

    interface View extends BaseView<Presenter>,
            LifecycleProvider<ActivityEvent>,
            SplashLoadingProvider, LoadingDialogProvider {

        /**
         * Called after the first load, including after a failure, when the list may hold fewer
         * articles or none.
         */
        void setData(List<Article> data);

        void setDataError(Throwable e);

        void setNextData(Article article);

        void loadNewArticle(String articleId);
    }
}
