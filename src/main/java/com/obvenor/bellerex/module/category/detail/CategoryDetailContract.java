package com.obvenor.bellerex.module.category.detail;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.data.model.Category;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

/**
 * Contract between the category detail screen and its presenter.
 */
public interface CategoryDetailContract {

    /**
     * The view is also a page state provider and binds loads to its lifecycle. Presenters can tie
     * loads to the activity's or the fragment's events and to the page state layout.
     */
    interface View extends BaseView<Presenter>, PageStateProvider {

        <T> LifecycleTransformer<T> bindToLifecycle();

        /**
         * Called with the loaded category and its articles.
         */
        void setData(Category category, List<MixArticle> articleList);

        void setDataError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * May run more than once, on create and on every reload click.
         */
        void loadData();

    }

}
