/*
 * Pairs the image article detail view with its presenter for unlocking: the view asks for an
 * unlock by article id, and the presenter answers through unlockComplete or unlockError.
 */
package com.obvenor.bellerex.module.article.detail.image;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailContract;
import com.obvenor.bellerex.module.base.BasePresenter;

public interface ImageArticleDetailContract {

    interface View extends BaseArticleDetailContract.View<Presenter> {

        /**
         * result may be null; the fragment then still removes the lock but does not rebind the
         * article.
         */
        void unlockComplete(Article result);

        void unlockError(Throwable error);
    }

    interface Presenter extends BasePresenter<View> {

        void unlock(String articleId);

    }
}
