package com.obvenor.bellerex.module.search.home.book;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.obvenor.bellerex.module.base.FetchMode;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

/**
 * Popular book page of the search home.
 */
public interface PopularBookGridContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        /**
         * data is the List of Book of one load.
         */
        void onDataLoaded(Object data, FetchMode mode);

        void onFetchError(Throwable e, FetchMode mode);

        /**
         * A transformer the load of this mode goes through, or null for none.
         */
        <T> ObservableTransformer<T, T> createSource(FetchMode mode);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(FetchMode mode);
    }
}
