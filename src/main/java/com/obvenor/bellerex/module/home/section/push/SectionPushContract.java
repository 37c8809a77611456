/*
 * Links the pushed-books page with a presenter that loads one push per call. The page gives an
 * activity lifecycle and a refresh layout for binding requests.
 */
package com.obvenor.bellerex.module.home.section.push;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.BookPush;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Contract between the pushed-books page and its presenter.
 */
public interface SectionPushContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, RefreshLayoutProvider {

        /**
         * Receives the whole BookPush in a single call, with no paging.
         */
        void showPush(BookPush push);

        void onLoadFailed(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * timing 0 asks for the current stage.
         */
        void loadBookPush(long timing);
    }
}
