/*
 * Loads a circle's details and two article lists, then pushes them to the attached view. The
 * presenter keeps the view between takeView and dropView. loadData first requests the circle info,
 * then for each circle requests two article lists in parallel. It filters both lists through the
 * blacklist and delivers the circle and both lists together in a single setData call, or routes
 * any failure to setDataError. takeView, loadData and the stream callbacks first ask PatchProxy
 * whether a replacement is supported.
 */
package com.obvenor.bellerex.module.circle.detail;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CircleDetailPresenter implements CircleDetailContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ApiService mApiService;
  private DaoSession mDaoSession;
  private CircleDetailContract.View mView;

  private String mCircleId;
  private String mCircleName;

  private BlacklistTransformerFactory mBlacklistTransformerFactory;

  @Inject
  CircleDetailPresenter(ApiService apiService, DaoSession daoSession,
      StatusSession statusSession, @Named("circleId") String circleId,
      @Named("circleName") String circleName) {
    mApiService = apiService;
    mDaoSession = daoSession;
    mCircleId = circleId;
    mCircleName = circleName;

    // The factory is handed a method reference rather than a list, so the blacklist is read
    // through statusSession whenever the factory invokes it, not captured once here.
    mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);
  }

  @Override
  public void takeView(CircleDetailContract.View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3747, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // This must run before loadData, because loadData calls mView.bindToLifecycle() and the
    // refresh or page-state binding without checking for null.
    mView = view;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  /**
   * isRefresh selects the loading binding: true uses the view's refresh-layout transformer, false
   * uses its page-state-layout transformer. Either way, the stream is also tied to the view's
   * lifecycle.
   */
  @Override
  public void loadData(boolean isRefresh) {
    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3746, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // The flatMap is given Pair::create as a result selector, so each emitted Circle is paired
    // with the combined article lists, producing Pair<Circle, Pair<List, List>>.
    mApiService.getCircleInfo(mCircleId, mCircleName)
        .flatMap((Function<Circle, ObservableSource<Pair<List<MixArticle>, List<MixArticle>>>>) circle -> {
          PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{circle}, this, changeQuickRedirect, false, 3750, new Class[]{Circle.class}, ObservableSource.class);
          if (proxyResult.isSupported) {
            return (ObservableSource) proxyResult.result;
          }
          // Both requests ask for page 1 with 20 items, pass an empty string in the fifth
          // argument, and differ only in the last argument, 0 or 1. combineLatest emits only after
          // each has emitted at least once, and an error from either ends the whole chain.
          return Observable.combineLatest(
              mApiService.getCircleArticleList(1, 20, mCircleId, mCircleName, "", 0)
                  .map(Pagination::getData)
                  .compose(mBlacklistTransformerFactory.ofMixArticles()),
              mApiService.getCircleArticleList(1, 20, mCircleId, mCircleName, "", 1)
                  .map(Pagination::getData)
                  .compose(mBlacklistTransformerFactory.ofMixArticles()),
              Pair::create);
        }, Pair::create)
        .compose(mView.bindToLifecycle())
        .<Pair<Circle, Pair<List<MixArticle>, List<MixArticle>>>>compose(isRefresh ? mView.bindToRefreshLayout() : mView.bindToPageStateLayout())
        .subscribe(pair -> {
          if (PatchProxy.proxy(new Object[]{pair}, this, changeQuickRedirect, false, 3749, new Class[]{Pair.class}, Void.TYPE).isSupported) {
            return;
          }
          // pair.second.first is the list requested with final argument 0, and pair.second.second
          // is the list requested with 1.
          Circle circle = pair.first;
          Pair<List<MixArticle>, List<MixArticle>> articleLists = pair.second;
          mView.setData(circle, articleLists.first, articleLists.second);
        }, e -> {
          if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3748, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
          }
          // This catches a failure from the circle info request or from either list request, after
          // ThrowableHandler has processed it.
          ThrowableHandler.handle(e);
          mView.setDataError(e);
        });
  }

}
