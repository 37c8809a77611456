/*
 * Defines how a mixed-article list screen and its presenter talk to each other. The view calls
 * loadData to request MixArticle items, and the presenter answers with setData, including a
 * hasMore flag, or with setDataError. The view also supplies fragment lifecycle events and a
 * refresh layout.
 */
package com.obvenor.bellerex.module.article.list.mix;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface MixArticleListContract {

    interface View extends BaseView<MixArticleListContract.Presenter>,
            LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setData(List<MixArticle> data, boolean hasMore);

        /**
         * isRefresh echoes the failed request's mode, so the view can treat a failed refresh
         * differently from a failed next page.
         */
        void setDataError(Throwable t, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<MixArticleListContract.View> {

        void loadData(boolean isRefresh);
    }
}
