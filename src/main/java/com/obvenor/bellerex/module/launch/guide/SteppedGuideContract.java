/*
 * Pairs the guide screen view, which can open the main activity, with a presenter that adds
 * nothing beyond BasePresenter.
 */
package com.obvenor.bellerex.module.launch.guide;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface SteppedGuideContract {
    interface View extends BaseView<Presenter> {
        void startMainActivity();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
