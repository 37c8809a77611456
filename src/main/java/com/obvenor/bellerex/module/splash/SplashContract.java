/*
 * Pairs the splash screen with its presenter. The view offers navigation callbacks, lifecycle
 * events and a loading dialog. The presenter answers whether this is the first launch, checks the
 * data version and reloads data.
 */
package com.obvenor.bellerex.module.splash;

import com.obvenor.bellerex.common.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface SplashContract {

    interface View extends BaseView<Presenter>,
            LifecycleProvider<ActivityEvent>, LoadingDialogProvider {

        void updateData();

        void startLoginActivity();

        void startMainActivity();
    }

    interface Presenter extends BasePresenter<View> {

        boolean isFirstLaunch();

        void checkData();

        void loadData();
    }
}
