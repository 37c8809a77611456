/*
 * Builds AddArticlePresenter objects from an ApiService provider. create() wraps the provider in a
 * new factory. get() forwards to doGet(), which resolves the provider and passes the service to
 * newInstance(), the only place here that calls the constructor. Every method can be replaced by a
 * PatchProxy redirect before its body runs.
 */
package com.obvenor.bellerex.module.album.add;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddArticlePresenter_Factory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept as a provider, so the service is looked up on each doGet() call rather than once at
   * construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AddArticlePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2525, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2525, new Class[0], Object.class);
    }
    else {
      // get() returns Object to meet the raw Factory interface, while doGet() gives callers the
      // typed presenter.
      return doGet();
    }
  }

  public AddArticlePresenter doGet() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2522, new Class[0], AddArticlePresenter.class)) {
      return (AddArticlePresenter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2522, new Class[0], AddArticlePresenter.class);
    }
    else {
      // Each call yields a new presenter, so any reuse must come from whoever holds this factory.
      return newInstance(apiServiceProvider.get());
    }
  }

  public static AddArticlePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    if (PatchProxy.isSupport(new Object[]{apiServiceProvider}, null, changeQuickRedirect, true, 2523, new Class[]{Provider.class}, AddArticlePresenter_Factory.class)) {
      return (AddArticlePresenter_Factory) PatchProxy.accessDispatch(new Object[]{apiServiceProvider}, null, changeQuickRedirect, true, 2523, new Class[]{Provider.class}, AddArticlePresenter_Factory.class);
    }
    else {
      return new AddArticlePresenter_Factory(apiServiceProvider);
    }
  }

  /**
   * Static, so a caller that already holds an ApiService can build a presenter without creating a
   * factory.
   */
  public static AddArticlePresenter newInstance(ApiService apiService) {
    if (PatchProxy.isSupport(new Object[]{apiService}, null, changeQuickRedirect, true, 2524, new Class[]{ApiService.class}, AddArticlePresenter.class)) {
      return (AddArticlePresenter) PatchProxy.accessDispatch(new Object[]{apiService}, null, changeQuickRedirect, true, 2524, new Class[]{ApiService.class}, AddArticlePresenter.class);
    }
    else {
      return new AddArticlePresenter(apiService);
    }
  }
}
