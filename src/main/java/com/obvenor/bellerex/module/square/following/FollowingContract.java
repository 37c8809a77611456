/*
 * Defines the two sides of the following page. The View shows article lists, label cards and
 * loading states, and the Presenter loads articles and label data for it.
 */
package com.obvenor.bellerex.module.square.following;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface FollowingContract {
    /**
     * Extending LifecycleProvider, RefreshLayoutProvider and PageStateProvider lets request
     * streams be bound to the fragment's lifecycle and its loading widgets.
     */
    interface View extends BaseView<FollowingContract.Presenter>,
            LifecycleProvider<FragmentEvent>,
            RefreshLayoutProvider, PageStateProvider {

        void setData(List<Article> data, boolean isRefresh);

        void setDataError(Throwable error, boolean isRefresh);

        void addArticleFirst(Article article);

        void onLabelFollowChanged(String code, boolean following, boolean isInit);

        void setLabelData(List<LabelCard> data);
    }


    interface Presenter extends BasePresenter<FollowingContract.View> {
        /**
         * FollowingFragment calls this with (true, true) on first load and error retry, (true,
         * false) on pull-to-refresh or a label follow change, and (false, false) on load-more.
         */
        void loadData(boolean isRefresh, boolean toShowPageLoading);

        boolean showFollowerHeader();

        void setFollowerHiddenTime(long time);

        void loadLabelData();
    }
}
