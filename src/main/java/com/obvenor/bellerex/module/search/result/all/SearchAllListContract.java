/*
 * Declares the view and presenter pair for the all-results search screen. The presenter loads
 * recommended data and first or later pages, and the view receives each result or error with its
 * isFirst flag. The view also provides fragment lifecycle events and the refresh layout.
 */
package com.obvenor.bellerex.module.search.result.all;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface SearchAllListContract{

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setRecommendData(List<Article> data);

        void setData(List<Article> data, boolean isFirst);

        void setDataError(Throwable err, boolean isFirst);
    }


    interface Presenter extends BasePresenter<View> {

        void loadRecommendData();

        void loadData(boolean isFirst);
    }
}
