/*
 * Loads a circle's detail screen by fetching the circle's info, then two first pages of its
 * articles, and handing all three to the attached view in one setData call. The constructor stores
 * the injected ids and builds a BlacklistTransformerFactory over the status session's blacklist.
 * takeView must run before loadData, because loadData calls mView at once for lifecycle and
 * refresh binding; dropView clears the view. An error from any of the three requests goes to
 * ThrowableHandler and then to the view's setDataError.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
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

public class CircleCustomPresenter implements CircleCustomContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ApiService mApiService;

  private CircleCustomContract.View mView;

  /**
   * Injected by name at construction; nothing in this class changes them afterwards.
   */
  private String mCircleId, mCircleName, mCategoryId;

  private BlacklistTransformerFactory mBlacklistTransformerFactory;

  @Inject
  CircleCustomPresenter(ApiService apiService, StatusSession statusSession,
                        @Named("circleId") String circleId,
                        @Named("circleName") String circleName,
                        @Named("categoryId") String categoryId) {
    mApiService = apiService;
    mCircleId = circleId;
    mCircleName = circleName;
    mCategoryId = categoryId;
    // getBlacklist is passed as a method reference rather than called here, so the constructor
    // itself reads no blacklist.
    mBlacklistTransformerFactory = new BlacklistTransformerFactory(statusSession::getBlacklist);

  }

  @Override
  public void takeView(CircleCustomContract.View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3877, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    mView = view;
  }

  @Override
  public void loadData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3876, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The article requests are built inside flatMap, so they start only after getCircleInfo emits;
    // the result selector pairs each circle with the pair of article lists.
    mApiService.getCircleInfo(mCircleId, mCircleName)
      .flatMap((Function<Circle, ObservableSource<Pair<List<MixArticle>, List<MixArticle>>>>) circle -> {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{circle}, this, changeQuickRedirect, false, 3880, new Class[]{Circle.class}, ObservableSource.class);
        if (proxyResult.isSupported) {
          return (ObservableSource) proxyResult.result;
        }
        // Both requests ask for page 1 with 20 items and differ only in the last argument, 0
        // versus 1. Each list is unwrapped from Pagination and passed through the blacklist
        // filter, and combineLatest pairs them as (list for 0, list for 1).
        return Observable.combineLatest(
          mApiService.getCircleArticleList(1, 20, mCircleId, mCircleName, mCategoryId, 0)
            .map(Pagination::getData)
            .compose(mBlacklistTransformerFactory.ofMixArticles()),
          mApiService.getCircleArticleList(1, 20, mCircleId, mCircleName, mCategoryId, 1)
            .map(Pagination::getData)
            .compose(mBlacklistTransformerFactory.ofMixArticles()),
          (item1, item2) -> Pair.create(item1, item2)
        );
      }, (circle, pair) -> Pair.create(circle, pair))
      .compose(mView.bindToLifecycle())
      .compose(mView.bindToRefreshLayout())
      .subscribe(p -> {
        if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 3879, new Class[]{Pair.class}, Void.TYPE).isSupported) {
          return;
        }
        // p.first is the circle and p.second is the pair of article lists, which setData receives
        // in that order.
        Circle circle = p.first;
        Pair pair = (Pair) p.second;
        mView.setData(circle, (List) pair.first, (List) pair.second);
      }, throwable -> {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 3878, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
          return;
        }
        // mView is read when the error arrives, not when loadData started.
        ThrowableHandler.handle(throwable);
        mView.setDataError(throwable);
      });
  }

  @Override
  public void dropView() {
    // loadData needs a new takeView call after this, since it uses mView as soon as it runs.
    mView = null;
  }
}
