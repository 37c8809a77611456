package com.obvenor.bellerex.module.book.detail;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Pairs the book detail screen with its presenter. fromRefresh is true when the results belong to a
 * pull-to-refresh, so the shown lists are replaced rather than extended.
 */
public interface BookDetailContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, RefreshLayoutProvider, PageStateProvider {

        /**
         * The book together with the first page of its pushed articles.
         */
        void bindBook(Book book, Pagination<Article> push, boolean fromRefresh);

        /**
         * A further page of pushed articles.
         */
        void bindArticles(Pagination<Article> pagination, boolean fromRefresh);

        void onLoadFailed(Throwable throwable, boolean fromRefresh);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * refresh: pull-to-refresh of the book and its first page; loadMore: the next page of pushed
         * articles; neither: the first load (or its retry), shown in the page-state layout.
         */
        void load(boolean refresh, boolean loadMore);
    }
}
