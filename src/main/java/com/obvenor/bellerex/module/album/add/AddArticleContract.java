/*
 * Defines the two-way contract: a presenter that loads an album's articles by id, and a view that
 * receives either the list or the error and supplies lifecycle events for binding streams.
 */
package com.obvenor.bellerex.module.album.add;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface AddArticleContract {

  interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

    void setData(List<Article> articles);

    void setDataError(Throwable e);

  }

  interface Presenter extends BasePresenter<View> {
    void loadData(int albumId);
  }
}
