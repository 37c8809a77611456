/*
 * Pairs the manage screen's View and Presenter: the presenter's loadActiveData and loadCommonData
 * produce lists that the view receives through setActiveData and setCommonData. The view also
 * gives activity lifecycle events and a loading dialog, which a presenter can attach to its
 * requests.
 */
package com.obvenor.bellerex.module.circle.manage;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface CircleManageContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        void setActiveData(List<Circle> data);
        void setCommonData(List<Circle> data);
    }

    interface Presenter extends BasePresenter<View> {
        void loadActiveData();
        void loadCommonData();
    }
}
