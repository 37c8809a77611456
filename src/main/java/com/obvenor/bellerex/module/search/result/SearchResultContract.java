/*
 * Defines the two sides of the search result screen: the presenter starts a load through loadData,
 * and the view shows and hides loading, then gets either a SearchResult or the error.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface SearchResultContract {
    interface Presenter extends BasePresenter<View> {
        void loadData();
    }

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {
        void setData(SearchResult result);

        void setDataError(Throwable e);

        void showLoading();

        void hideLoading();
    }
}
