/*
 * Defines the two sides of the splash screen. The presenter checks and loads data and the privacy
 * policy text, and the view shows the policy, starts a data update, or opens the main screen. The
 * view also supplies activity lifecycle events.
 */
package com.obvenor.bellerex.module.launch.splash;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface SplashContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
        void setPrivacyPolicy(CharSequence title, CharSequence content);

        void updateData();

        void startMainActivity();
    }

    interface Presenter extends BasePresenter<View> {
        boolean showPrivacyPolicy(boolean show);

        boolean showSteppedGuide(boolean show);

        void checkData();

        void loadData();

        void loadPrivacyPolicy();
    }
}
