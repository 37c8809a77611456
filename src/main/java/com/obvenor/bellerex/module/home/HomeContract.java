package com.obvenor.bellerex.module.home;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Contract between the home fragment and its presenter.
 */
public interface HomeContract {

    /**
     * The view also supplies lifecycle and refresh-layout bindings, which the presenter composes
     * onto its load stream.
     */
    interface View extends BaseView<Presenter>,
            LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setCircleData(List<Circle> data);

        void setEventData(List<Event> data);

        void showLearningView();
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

    }
}
