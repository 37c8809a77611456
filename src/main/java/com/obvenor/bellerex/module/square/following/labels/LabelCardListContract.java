/*
 * Defines the two sides of the label-card list: the view shows loaded pages or errors and supplies
 * lifecycle and refresh-layout bindings, and the presenter loads pages on request.
 */
package com.obvenor.bellerex.module.square.following.labels;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface LabelCardListContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>,
            RefreshLayoutProvider {
        /**
         * isRefresh tells the view whether the list replaces the current rows or adds a further
         * page.
         */
        void setData(List<LabelCard> labelCards, boolean isRefresh);

        void setDataError(Throwable e, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * true restarts at the first page, and false asks for the next page.
         */
        void loadData(boolean isRefresh);
    }
}
