/*
 * Pairs the unfollowing list screen with its presenter. The presenter's loadData takes whether the
 * load replaces the list and whether it is an initial load. The view then receives either the
 * loaded articles or the error, together with the same refresh flag.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface UnFollowingContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider, PageStateProvider {

        void setData(List<Article> data, boolean isRefresh);

        void setDataError(Throwable t, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(boolean isRefresh, boolean initLoading);
    }
}
