/*
 * Pairs an event list view with its presenter. The view accepts a list of Event or an error, each
 * tagged with isRefresh, and also exposes fragment lifecycle events and a refresh layout. The
 * presenter adds only loadData(isRefresh).
 */
package com.obvenor.bellerex.module.event.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface EventListContract {

    /**
     * Extending LifecycleProvider<FragmentEvent> means implementers must supply fragment lifecycle
     * events for RxLifecycle bindings.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setData(List<Event> data, boolean isRefresh);

        void setDataError(Throwable e, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(boolean isRefresh);
    }
}
