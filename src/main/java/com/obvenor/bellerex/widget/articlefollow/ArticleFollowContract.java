/*
 * Pairs a follow toggle view, which only renders a followed flag with or without animation, with a
 * presenter that owns the article id and performs the change.
 */
package com.obvenor.bellerex.widget.articlefollow;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface ArticleFollowContract {

  interface View extends BaseView<Presenter> {
    void setState(boolean followed, boolean animation);
  }

  interface Presenter extends BasePresenter<View> {
    void bindArticleId(String articleId);

    boolean getState();

    void setState(boolean followed);
  }
}
