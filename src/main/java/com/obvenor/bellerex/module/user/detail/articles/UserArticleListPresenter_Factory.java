/*
 * Builds UserArticleListPresenter for the injector. get() forwards to get_2(), which resolves
 * ApiService and the user id from their providers and passes them to newInstance, which calls the
 * package-private constructor. No instance is kept, so each unpatched get() returns a new
 * presenter. create() wraps the two providers, and every method first lets PatchProxy return a
 * redirected result instead.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserArticleListPresenter_Factory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The String binding read as the presenter's user id, such as the one
   * UserArticleListModule.provideUserId supplies.
   */
  private final Provider<String> userIdProvider;

  public UserArticleListPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6495, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return get_2();
  }

  public UserArticleListPresenter get_2() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6492, new Class[0],
        UserArticleListPresenter.class);
    if (result.isSupported) {
      return (UserArticleListPresenter) result.result;
    }
    // Providers are read in constructor order: ApiService first, then the user id.
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static UserArticleListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<String> userIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, userIdProvider}, null,
        changeQuickRedirect, true, 6493, new Class[]{Provider.class, Provider.class},
        UserArticleListPresenter_Factory.class);
    if (result.isSupported) {
      return (UserArticleListPresenter_Factory) result.result;
    }
    return new UserArticleListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  /** Proxies {@link UserArticleListPresenter#UserArticleListPresenter(ApiService, String)}. */
  public static UserArticleListPresenter newInstance(ApiService apiService, String userId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, userId}, null, changeQuickRedirect, true, 6494,
        new Class[]{ApiService.class, String.class}, UserArticleListPresenter.class);
    if (result.isSupported) {
      return (UserArticleListPresenter) result.result;
    }
    // The constructor has package access, so creation goes through this method in the same
    // package.
    return new UserArticleListPresenter(apiService, userId);
  }
}
