/*
 * Sets the contract between the circle list screen and its presenter. The view receives circle
 * lists or load errors, each tagged with whether it replaces or appends, and exposes fragment
 * lifecycle and refresh-layout hooks. The presenter loads with the same refresh flag.
 */
package com.obvenor.bellerex.module.circle.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface CircleListContract {
    interface View extends BaseView<Presenter>,
            LifecycleProvider<FragmentEvent>,
            RefreshLayoutProvider {
        /**
         * When refresh is true the list replaces the current rows; otherwise it is appended.
         */
        void setData(List<Circle> circleList, boolean refresh);

        void setDataError(Throwable e, boolean refresh);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData(boolean refresh);
    }
}
