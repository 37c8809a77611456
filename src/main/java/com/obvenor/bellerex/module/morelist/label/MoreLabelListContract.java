package com.obvenor.bellerex.module.morelist.label;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.obvenor.bellerex.module.base.FetchMode;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

/**
 * The labels (circles) of one label group. The fetch mode chooses which loading indicator the
 * view drives.
 */
public interface MoreLabelListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        void onDataLoaded(Object data, FetchMode mode);

        void onLoadError(Throwable tr, FetchMode fetchMode);

        <T> ObservableTransformer<T, T> createTransformer(FetchMode fetchMode);
    }

    interface Presenter extends BasePresenter<View> {

        void load(FetchMode fetchMode);
    }
}
