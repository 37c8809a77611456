package com.obvenor.bellerex.widget.locklayout;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * Pairs the lock layouts (LockFrameLayout, LockContentLayout) with the presenter that unlocks the
 * article they cover.
 */
public interface LockContract {

  interface View extends BaseView<Presenter> {
    /**
     * The server unlocked the article; it is the unlocked article.
     */
    void onArticleUnlocked(Article article);

    void handleError(Throwable e);
  }

  interface Presenter extends BasePresenter<View> {
    void setArticleId(String articleId);

    void setUnlockCoins(int unlockCoins);

    /**
     * Spends the coins on the article set by setArticleId.
     */
    void unlock();
  }
}
