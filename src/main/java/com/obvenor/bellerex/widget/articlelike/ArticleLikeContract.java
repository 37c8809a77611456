/*
 * Pairs a like toggle view, which only renders a liked flag with or without animation, with a
 * presenter that owns the article id and performs the change.
 */
package com.obvenor.bellerex.widget.articlelike;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface ArticleLikeContract {

  interface View extends BaseView<Presenter> {
    void setState(boolean liked, boolean animation);
  }

  interface Presenter extends BasePresenter<View> {
    void bindArticleId(String articleId);

    boolean getState();

    void setState(boolean liked);
  }
}
