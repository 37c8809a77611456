package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract between the circle detail screen and its presenter.
 */
public interface CircleDetailContract {
    /**
     * The view also serves as the lifecycle source, keyed on ActivityEvent, and as a page-state
     * and refresh-layout provider.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, PageStateProvider, RefreshLayoutProvider {

        /**
         * The circle, its top articles and its other articles arrive together in one call.
         */
        void setData(Circle circle, List<MixArticle> topArticles, List<MixArticle> articles);

        void setDataError(Throwable e);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * isRefresh is true for a pull-to-refresh, which shows on the refresh layout instead of the
         * page state.
         */
        void loadData(boolean isRefresh);
    }
}
