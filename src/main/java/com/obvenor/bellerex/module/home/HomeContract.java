package com.obvenor.bellerex.module.home;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * Contract between the home fragment and its presenter.
 */
public interface HomeContract {

    /**
     * The view also supplies lifecycle bindings, which the presenter composes onto its load
     * stream. Each guide step runs its callback once the user has gone through it.
     */
    interface View extends BaseView<Presenter>,
            LifecycleProvider<FragmentEvent> {

        void setScrollingEntries(String[] entries);

        void enableScrolling();

        void showSectionTips(Runnable callback);

        void showTeenModeGuide(Runnable callback);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

    }
}
