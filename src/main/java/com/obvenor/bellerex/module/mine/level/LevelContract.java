/*
 * Defines the level screen's two sides. The view shows the level info or an error and also
 * provides lifecycle binding and page state handling. The presenter starts the load.
 */
package com.obvenor.bellerex.module.mine.level;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.data.model.LevelInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Contract of the level screen: the signed-in user's level, experience and task lists.
 */
public interface LevelContract {

    /**
     * The view must be a LifecycleProvider of ActivityEvent and a PageStateProvider, because the
     * presenter composes both bindings into its request.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, PageStateProvider {
        void showLevelInfo(LevelInfo data);

        void showError(Throwable t);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Starts the level info request. takeView must have run first.
         */
        void start();
    }
}
