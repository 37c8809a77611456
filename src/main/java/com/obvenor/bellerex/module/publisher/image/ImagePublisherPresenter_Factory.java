/*
 * Builds ImagePublisherPresenter instances from an ApiService provider. create wraps the provider
 * in a factory, get pulls an ApiService and passes it to newInstance, and newInstance calls the
 * package-private constructor, so this class must stay in the presenter's package. Each of the
 * three methods first offers its call to PatchProxy and returns the redirected result instead when
 * a redirect accepts it.
 */
package com.obvenor.bellerex.module.publisher.image;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePublisherPresenter_Factory implements Factory<ImagePublisherPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held as a provider, so each get call fetches an ApiService at that moment rather than at
   * construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ImagePublisherPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ImagePublisherPresenter get() {
    if (PatchProxy.isSupport(new Object[0],
    this, changeQuickRedirect, false, 5261, new Class[0],ImagePublisherPresenter.class)) {
      return (ImagePublisherPresenter)PatchProxy.accessDispatch(new Object[0],
    this, changeQuickRedirect, false, 5261, new Class[0],ImagePublisherPresenter.class);
    }
    // Nothing is cached here: every get call builds a new presenter, so any single-instance
    // behavior has to come from outside this factory.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor; the guard passes null as the receiver because there is
   * no instance yet.
   */
  public static ImagePublisherPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    if (PatchProxy.isSupport(new Object[] {apiServiceProvider},
        null,changeQuickRedirect, true, 5262, new Class[] {Provider.class}, ImagePublisherPresenter_Factory.class)) {
      return (ImagePublisherPresenter_Factory)PatchProxy.accessDispatch(new Object[] {apiServiceProvider},
        null,changeQuickRedirect, true, 5262, new Class[] {Provider.class}, ImagePublisherPresenter_Factory.class);
    }
    return new ImagePublisherPresenter_Factory(apiServiceProvider);
  }

  /**
   * Entry point for callers that already hold an ApiService and need no provider.
   */
  public static ImagePublisherPresenter newInstance(ApiService apiService) {
    if (PatchProxy.isSupport(new Object[] {apiService},
        null,changeQuickRedirect, true, 5263, new Class[] {ApiService.class}, ImagePublisherPresenter.class)) {
      return (ImagePublisherPresenter)PatchProxy.accessDispatch(new Object[] {apiService},
        null,changeQuickRedirect, true, 5263, new Class[] {ApiService.class}, ImagePublisherPresenter.class);
    }
    return new ImagePublisherPresenter(apiService);
  }
}
