/*
 * Builds AlbumDetailPresenter instances by taking an ApiService and two strings from providers and
 * passing them to the presenter constructor. create wraps the three providers in a factory. get
 * hands off to getPresenter, which reads each provider and passes the values to newInstance, so
 * every get call returns a new presenter. Each method first asks PatchProxy whether the static
 * changeQuickRedirect handles the call, and if it does, returns that result instead of running its
 * own body.
 */
package com.obvenor.bellerex.module.album.detail;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumDetailPresenter_Factory implements Factory {
  /**
   * Static hook read by every PatchProxy.proxy call in this class, shared by instance and static
   * methods alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> albumIdProvider;

  /**
   * Both string providers have the same type, so only the order of constructor arguments decides
   * which value becomes albumId and which becomes ownId.
   */
  private final Provider<String> ownIdProvider;

  @Override
  public Object get() {
    // The empty argument and type arrays match get's signature, and a supported result is returned
    // as it is, without a cast.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2679, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getPresenter();
  }

  public AlbumDetailPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<String> albumIdProvider,
      Provider<String> ownIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.albumIdProvider = albumIdProvider;
    this.ownIdProvider = ownIdProvider;
  }

  public AlbumDetailPresenter getPresenter() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2676, new Class[0], AlbumDetailPresenter.class);
    if (result.isSupported) {
      return (AlbumDetailPresenter) result.result;
    }
    // All three providers are read again on every call, so whether the ids and service are new or
    // shared depends on how those providers are bound.
    return newInstance(apiServiceProvider.get(), albumIdProvider.get(), ownIdProvider.get());
  }

  public static AlbumDetailPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<String> albumIdProvider,
      Provider<String> ownIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, albumIdProvider, ownIdProvider}, null, changeQuickRedirect, true, 2677, new Class[]{Provider.class, Provider.class, Provider.class}, AlbumDetailPresenter_Factory.class);
    if (result.isSupported) {
      return (AlbumDetailPresenter_Factory) result.result;
    }
    return new AlbumDetailPresenter_Factory(apiServiceProvider, albumIdProvider, ownIdProvider);
  }

  public static AlbumDetailPresenter newInstance(
      ApiService apiService, String albumId, String ownId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, albumId, ownId}, null, changeQuickRedirect, true, 2678, new Class[]{ApiService.class, String.class, String.class}, AlbumDetailPresenter.class);
    if (result.isSupported) {
      return (AlbumDetailPresenter) result.result;
    }
    return new AlbumDetailPresenter(apiService, albumId, ownId);
  }
}
