/*
 * Pairs the ranking presenter with its view. The presenter loads pages through loadData. The view
 * also supplies fragment lifecycle events and a refresh layout for binding streams, and it
 * receives results or errors tagged with whether they replace or extend the list.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Ranking;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface RankingListContract {

    interface Presenter extends BasePresenter<View> {
        void loadData(boolean refresh);
    }

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
        void setData(List<Ranking> data, boolean isRefresh);
        void setDataError(Throwable e, boolean isRefresh);
    }
}
