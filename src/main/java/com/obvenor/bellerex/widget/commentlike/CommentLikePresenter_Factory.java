/*
 * Builds CommentLikePresenter objects for dependency injection. create wraps the ApiService and
 * StatusSession providers in a factory, get pulls one value from each and passes them to
 * newInstance, and newInstance calls the constructor. Each of the three first offers the call to a
 * patch in changeQuickRedirect and returns the patch's result when it reports support.
 */
package com.obvenor.bellerex.widget.commentlike;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentLikePresenter_Factory implements Factory<CommentLikePresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public CommentLikePresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public CommentLikePresenter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6927, new Class[0], CommentLikePresenter.class);
    if (proxyResult.isSupported) {
      return (CommentLikePresenter) proxyResult.result;
    }
    // Every call builds a new presenter; sharing one per widget comes from the scope on the
    // binding module.
    return newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static CommentLikePresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 6928, new Class[]{Provider.class, Provider.class}, CommentLikePresenter_Factory.class);
    if (proxyResult.isSupported) {
      return (CommentLikePresenter_Factory) proxyResult.result;
    }
    return new CommentLikePresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  /**
   * Takes the dependencies directly, so a caller that already holds them needs no providers.
   */
  public static CommentLikePresenter newInstance(ApiService apiService,
      StatusSession statusSession) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, statusSession}, null, changeQuickRedirect, true, 6929, new Class[]{ApiService.class, StatusSession.class}, CommentLikePresenter.class);
    if (proxyResult.isSupported) {
      return (CommentLikePresenter) proxyResult.result;
    }
    return new CommentLikePresenter(apiService, statusSession);
  }
}
