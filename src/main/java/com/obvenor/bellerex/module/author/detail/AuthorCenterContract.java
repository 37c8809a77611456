/*
 * Defines the author-center contract: the presenter's loadData fetches statistics and hands them
 * to the view's setData. The view must also provide lifecycle and refresh-layout bindings, which
 * the presenter applies to that fetch.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Statistics;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 作者中心
 */

public interface AuthorCenterContract {

    interface View extends BaseView<Presenter>,
            LifecycleProvider<ActivityEvent>,
            RefreshLayoutProvider {

        void setData(Statistics statistics);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();
    }
}
