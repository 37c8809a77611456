/*
 * Declares the two sides of the label list screen: the presenter loads data, and the view receives
 * a list of Circle items or an error. The view must also expose fragment lifecycle events and a
 * refresh layout.
 */
package com.obvenor.bellerex.module.label.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface LabelListContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
        void setData(List<Circle> data, boolean refresh);

        void setDataError(Throwable error, boolean refresh);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The view callbacks take a refresh flag of the same meaning, so a result or error can be
         * matched to the kind of load that was requested.
         */
        void loadData(boolean refresh);
    }
}
