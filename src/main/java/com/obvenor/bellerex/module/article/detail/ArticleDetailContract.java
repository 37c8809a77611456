/*
 * Defines the two sides of the article detail screen. The presenter loads the article and posts
 * comment text, and reports the outcome of each through paired success and error callbacks on the
 * View. The View also exposes activity lifecycle events, a loading dialog and page state, so the
 * presenter can tie its work to them.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface ArticleDetailContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>,
            LoadingDialogProvider, PageStateProvider {
        void setData(Article article);

        void setDataError(Throwable throwable);

        void sendTextSuccess(Comment comment);

        void sendTextError(Throwable throwable);

        void onCommentDeleted(Comment comment);

        void openArticle(String articleId);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void sendText(String content, String articleId);
    }
}
