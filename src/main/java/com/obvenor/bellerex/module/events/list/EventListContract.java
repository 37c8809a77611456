/*
 * Pairs the events list screen with its presenter. The presenter loads a page, refreshing or
 * appending according to isRefresh, and reports the results or the error back with the same flag.
 * The view also exposes fragment lifecycle events and its refresh layout.
 */
package com.obvenor.bellerex.module.events.list;

import com.obvenor.bellerex.common.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface EventListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>,
            RefreshLayoutProvider {

        void setData(List<Event> events, boolean isRefresh);

        void setDataError(Throwable error, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(boolean isRefresh);
    }
}
