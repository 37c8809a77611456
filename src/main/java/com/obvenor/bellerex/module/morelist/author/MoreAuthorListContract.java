/*
 * Pairs the author list view with its presenter. The presenter wraps its request in the
 * transformer the view builds for a mode, then reports back with that same mode.
 */
package com.obvenor.bellerex.module.morelist.author;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.obvenor.bellerex.module.base.FetchMode;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

/**
 * The "more authors" list. The fetch mode chooses which loading indicator the view drives.
 */
public interface MoreAuthorListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        /**
         * The data is typed as Object, so the view has to cast it to the list type the presenter
         * sends.
         */
        void onDataLoaded(Object data, FetchMode fetchMode);

        void onLoadError(Throwable e, FetchMode fetchMode);

        <T> ObservableTransformer<T, T> createLoadTransformer(FetchMode fetchMode);
    }

    interface Presenter extends BasePresenter<View> {

        void fetchData(FetchMode fetchMode);
    }
}
