package com.obvenor.bellerex.widget.articlepush;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

/**
 * Pairs the push (recommend to one's followers) widget with its presenter.
 */
public interface ArticlePushContract {

  interface View extends BaseView<Presenter> {
    void setSelectedState(boolean selected, boolean animate);

    /**
     * Called after this view's own request succeeded.
     */
    void onRecommendChanged(boolean recommended);
  }

  interface Presenter extends BasePresenter<View> {
    void bindArticleId(String articleId);

    boolean getState();

    void setState(boolean pushed);
  }
}
