package com.obvenor.bellerex.module.user.search;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.obvenor.bellerex.module.search.result.SearchResult;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Contract of the search inside one user's works (articles and albums).
 */
public interface UserInfoSearchContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);

        /**
         * The first page of both lists with their total counts and the keyword.
         */
        void onSearchCountsLoaded(SearchResult result);
    }

    interface Presenter extends BasePresenter<View> {
        void searchKeywords(String keywords);
    }
}
