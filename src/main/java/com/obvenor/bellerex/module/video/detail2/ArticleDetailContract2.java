/*
 * Defines the view and presenter for the article detail pager. The presenter loads a first batch
 * and then one article at a time, passing them to the view through setData and setNextData. The
 * view also supplies lifecycle binding and a loading dialog.
 */
package com.obvenor.bellerex.module.video.detail2;

import com.obvenor.bellerex.common.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface ArticleDetailContract2 {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {

        void setData(List<Article> data);

        void setNextData(Article data);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void loadNextData();

        String getArticleId();
    }
}
