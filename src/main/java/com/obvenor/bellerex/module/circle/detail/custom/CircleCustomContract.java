/*
 * Declares what a custom circle detail view and its presenter exchange: the presenter's loadData
 * takes no arguments, and the view receives either a circle with two article lists or an error.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface CircleCustomContract {
    /**
     * The view also supplies a fragment lifecycle and a refresh layout, which a presenter can bind
     * its requests to.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
        void setData(Circle circle, List<MixArticle> discussList, List<MixArticle> articleList);

        void setDataError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();
    }
}
