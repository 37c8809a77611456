/*
 * Pairs a view and a presenter for a circle screen. The View receives FragmentEvent lifecycle
 * events, offers refresh-layout and page-state bindings, and gets either setData with a circle and
 * its hottest and newest lists, or setDataError. The Presenter exposes the circle id and name and
 * starts loading.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface CircleCommonContract {

  interface View extends BaseView<Presenter>,
      LifecycleProvider<FragmentEvent>,
      RefreshLayoutProvider,
      PageStateProvider {

    void setData(Circle circle, List<MixArticle> hottestArticles,
        List<MixArticle> newestArticles);

    void setDataError(Throwable error);
  }

  interface Presenter extends BasePresenter<CircleCommonContract.View> {

    String getCircleId();

    String getCircleName();

    /**
     * The View extends both RefreshLayoutProvider and PageStateProvider, so this flag lets an
     * implementation choose which of the two to bind the loading stream to.
     */
    void loadData(boolean fromPullToRefresh);
  }
}
