/*
 * Pairs the about screen with its presenter. The presenter's loadData fetches text and answers
 * through the view's setData, or through setDataError when the request fails.
 */
package com.obvenor.bellerex.module.settings.about;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 关于我们.
 */
public interface AboutUsContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {

        /**
         * Receives up to three trimmed lines of the response. Any line the response lacks arrives
         * as an empty string.
         */
        void setData(String current, String max, String url);

        void setDataError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

    }

}
