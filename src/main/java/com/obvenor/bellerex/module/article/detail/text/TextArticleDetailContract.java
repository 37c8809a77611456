/*
 * Declares the contract for the text article screen. The presenter takes a password to unlock, and
 * the view gets back either the unlocked Article or the Throwable that stopped it.
 */
package com.obvenor.bellerex.module.article.detail.text;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailContract;
import com.obvenor.bellerex.module.base.BasePresenter;

/**
 * A Contract for the article detail screen.
 */
public interface TextArticleDetailContract {

    interface View extends BaseArticleDetailContract.View<Presenter> {

        void unlockComplete(Article article);

        void unlockError(Throwable t);
    }

    interface Presenter extends BasePresenter<View> {

        void unlock(String password);
    }
}
