/*
 * Declares the view and presenter contract for the article detail content page: the presenter
 * loads an article and its album chapters, and the view receives them through setData and
 * setChapters.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface ArticleDetailContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, LoadingDialogProvider {

        void setData(Article article);

        void setChapters(List<Article> data);

    }

    interface Presenter extends BasePresenter<View> {

        void loadData(String articleId);

        void loadChapters(String albumId);

        /**
         * The fragment compares this id with the author's id to decide locking, reward visibility
         * and follow visibility.
         */
        String getUserId();

    }

}
