/*
 * Factory that builds VideoArticleDetailPresenter from a Context provider and a DaoSession
 * provider. get fetches both at call time and hands them to newInstance, which invokes the
 * package-private injected constructor. create just wraps the two providers in a new factory.
 * Every public method first lets a PatchProxy redirect return its own value instead.
 */
package com.obvenor.bellerex.module.article.detail.video;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoArticleDetailPresenter_Factory
    implements Factory<VideoArticleDetailPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Context> contextProvider;

  private final Provider<DaoSession> daoSessionProvider;

  /**
   * Stores the providers only. No Context or DaoSession is fetched until get runs.
   */
  public VideoArticleDetailPresenter_Factory(
      Provider<Context> contextProvider, Provider<DaoSession> daoSessionProvider) {
    this.contextProvider = contextProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public VideoArticleDetailPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3028, new Class[0],
        VideoArticleDetailPresenter.class);
    if (result.isSupported) {
      return (VideoArticleDetailPresenter) result.result;
    }
    // Each call asks both providers again and returns a new presenter unless a redirect answers.
    return newInstance(contextProvider.get(), daoSessionProvider.get());
  }

  public static VideoArticleDetailPresenter_Factory create(
      Provider<Context> contextProvider, Provider<DaoSession> daoSessionProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, daoSessionProvider}, null,
        changeQuickRedirect, true, 3029, new Class[]{Provider.class, Provider.class},
        VideoArticleDetailPresenter_Factory.class);
    if (result.isSupported) {
      return (VideoArticleDetailPresenter_Factory) result.result;
    }
    return new VideoArticleDetailPresenter_Factory(contextProvider, daoSessionProvider);
  }

  /**
   * Public static route to the package-private constructor, for building the presenter with
   * explicit dependencies.
   */
  public static VideoArticleDetailPresenter newInstance(Context context, DaoSession daoSession) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, daoSession}, null, changeQuickRedirect, true,
        3030, new Class[]{Context.class, DaoSession.class}, VideoArticleDetailPresenter.class);
    if (result.isSupported) {
      return (VideoArticleDetailPresenter) result.result;
    }
    return new VideoArticleDetailPresenter(context, daoSession);
  }
}
