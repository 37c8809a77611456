/*
 * Defines the area code picker's contract: the presenter loads the list of codes, and the view
 * receives them.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import com.obvenor.bellerex.data.model.AreaCode;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface SelectAreaCodeContract {

    interface Presenter extends BasePresenter<View> {

        void loadData();
    }

    /**
     * The view also supplies RxLifecycle bindings, which the presenter uses to end its load with
     * the activity.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        void loadData(List<AreaCode> areaCodes);
    }
}
