/*
 * Pairs a chapter-list view with a presenter that loads pages of articles. The view receives each
 * page or load error and exposes lifecycle and refresh-layout bindings. The same isRefresh flag
 * passed to loadData comes back unchanged in setData or setDataError.
 */
package com.obvenor.bellerex.module.article.chapter;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface ChapterListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, RefreshLayoutProvider {

        void setData(List<Article> list, boolean isRefresh);

        void setDataError(Throwable t, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(boolean isRefresh);
    }
}
