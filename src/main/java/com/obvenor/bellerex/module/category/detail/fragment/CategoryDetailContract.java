/*
 * Contract that pairs a category detail presenter, whose loadData takes the category id on each
 * call, with a fragment view exposing lifecycle events, a refresh layout and a chosen list order.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Category;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface CategoryDetailContract {

    interface Presenter extends BasePresenter<View> {

        void loadData(String categoryId);

    }

    /**
     * Being a LifecycleProvider of fragment events lets presenters bind requests to the fragment's
     * lifecycle.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setData(Category category, String articleListTVDList, List<MixArticle> mixArticleList);

        void setDataError(Throwable e);

        /**
         * The order the lists are shown in: 0 hottest, 1 newest.
         */
        int getOrder();

    }

}
