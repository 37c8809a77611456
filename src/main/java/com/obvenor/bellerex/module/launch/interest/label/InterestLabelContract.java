package com.obvenor.bellerex.module.launch.interest.label;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Pairs the interest label step with its presenter.
 */
public interface InterestLabelContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {
        void showLabels(List<String> data);

        /**
         * Called once every picked label is followed, with the number followed.
         */
        void proceed(int followLabelCount);
    }

    interface Presenter extends BasePresenter<View> {
        void start();

        void followLabels(String[] labels);
    }
}
