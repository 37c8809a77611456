/*
 * Builds UserAlbumListPresenter objects for injection. create() wraps an ApiService provider and a
 * String user id provider; get() resolves both and passes them to newInstance(), which calls the
 * presenter's package-private constructor from the same package. get(), create() and newInstance()
 * first offer the call to PatchProxy, and a supported patch's result is returned instead.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAlbumListPresenter_Factory implements Factory<UserAlbumListPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The String supplied here is the user id the presenter sends with every album request.
   */
  private final Provider<String> userIdProvider;

  public UserAlbumListPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserAlbumListPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
        changeQuickRedirect, false, 6458, new Class[0], UserAlbumListPresenter.class);
    if (result.isSupported) {
      return (UserAlbumListPresenter) result.result;
    }

    // Each unpatched get() resolves the user id again and builds a new presenter.
    return newInstance(apiServiceProvider.get(), userIdProvider.get());
  }

  public static UserAlbumListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<String> userIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {apiServiceProvider, userIdProvider}, null,
        changeQuickRedirect, true, 6459, new Class[] {Provider.class, Provider.class},
        UserAlbumListPresenter_Factory.class);
    if (result.isSupported) {
      return (UserAlbumListPresenter_Factory) result.result;
    }

    return new UserAlbumListPresenter_Factory(apiServiceProvider, userIdProvider);
  }

  public static UserAlbumListPresenter newInstance (ApiService apiService, String userId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {apiService, userId}, null,
        changeQuickRedirect, true, 6460, new Class[] {ApiService.class, String.class},
        UserAlbumListPresenter.class);
    if (result.isSupported) {
      return (UserAlbumListPresenter) result.result;
    }

    // The constructor only stores both values; no request is made until takeView() and loadData()
    // are called.
    return new UserAlbumListPresenter(apiService, userId);
  }
}
