/*
 * Contract pairing the circle-management sub-screen's view and presenter: the view receives the
 * circle list and offers lifecycle binding and a loading dialog, while the presenter loads the
 * list, removes a single circle, and takes the full new order of names.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * 圈子管理 - 二级页面 契约类
 */

public interface CircleManageSubContract {

    interface View
            extends BaseView<Presenter>,
                    LifecycleProvider<ActivityEvent>,
                    LoadingDialogProvider {

        /**
         * Receives the whole list to display each time the presenter loads it.
         */
        void setActiveData(List<Circle> pagination);
    }

    interface Presenter extends BasePresenter<View> {

        void loadActiveData();

        void remove(Circle circle);

        /**
         * Takes every circle name in display order, not only the two that were swapped.
         */
        void orderLabels(String[] labelNames);
    }
}
