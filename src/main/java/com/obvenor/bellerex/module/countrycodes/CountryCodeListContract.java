/*
 * Defines the two sides of the country-code screen. The view receives the parsed list through
 * loadData and exposes activity lifecycle events, which the presenter uses to tie its loading to
 * the activity. The presenter adds nothing beyond BasePresenter.
 */
package com.obvenor.bellerex.module.countrycodes;

import com.obvenor.bellerex.data.model.CountryCode;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface CountryCodeListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        void loadData(List<CountryCode> countryCodes);
    }

    interface Presenter extends BasePresenter<View> {

    }

}
