/*
 * Defines how an article list screen and its presenter talk to each other. The view calls loadData
 * to request articles, and the presenter replies through setData or setDataError, passing
 * isRefresh back with any error. The view also supplies fragment lifecycle events and a refresh
 * layout.
 */
package com.obvenor.bellerex.module.article.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface ArticleListContract {

    interface View extends BaseView<ArticleListContract.Presenter>,
            LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        /**
         * hasMore tells the view whether further pages can still be requested after this batch.
         */
        void setData(List<Article> data, boolean hasMore);

        void setDataError(Throwable t, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<ArticleListContract.View> {

        void loadData(boolean isRefresh);
    }
}
