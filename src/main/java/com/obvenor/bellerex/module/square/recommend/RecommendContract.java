/*
 * Pairs the recommend feed's view with its presenter. The presenter loads pages through loadData
 * and reports back through setData, setDataError and setBannerData. The inherited provider
 * interfaces let the presenter tie its loading indicators to the view's layouts.
 */
package com.obvenor.bellerex.module.square.recommend;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface RecommendContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider, PageStateProvider {

        void setData(List<MixArticle> data, boolean isRefresh);

        void setDataError(Throwable throwable, boolean isRefresh);

        void setBannerData(List<Event> data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * isRefresh true means the first page, replacing current items; false appends the next
         * page.
         */
        void loadData(boolean isRefresh, boolean pullToRefresh);
    }
}
