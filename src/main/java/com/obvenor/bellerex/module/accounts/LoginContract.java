/*
 * Defines the login screen's presenter and view contract: the presenter forwards a
 * recommend-labels flag, and the view can open the main activity.
 */
package com.obvenor.bellerex.module.accounts;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface LoginContract {

    interface Presenter extends BasePresenter<View> {

        boolean showRecommendLabels(boolean showRecommendLabels);
    }

    interface View extends BaseView<Presenter> {

        void startMainActivity();

    }
}
