/*
 * Builds CategoryCustomListPresenter instances from four providers. get() reads the api service,
 * status session, category id and circle id from their providers on every call and passes them to
 * newInstance, which calls the presenter's constructor. create wraps the providers without
 * checking them. Each method first offers the call to PatchProxy with changeQuickRedirect, and
 * when the result reports isSupported, that result is returned instead.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryCustomListPresenter_Factory
    implements Factory<CategoryCustomListPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  /**
   * The two id providers share the type Provider<String>, so only their position tells them apart.
   */
  private final Provider<String> categoryIdProvider;

  private final Provider<String> circleIdProvider;

  public CategoryCustomListPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> categoryIdProvider,
      Provider<String> circleIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.circleIdProvider = circleIdProvider;
  }

  @Override
  public CategoryCustomListPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3662, new Class[0],
        CategoryCustomListPresenter.class);
    if (result.isSupported) {
      return (CategoryCustomListPresenter) result.result;
    }
    // Each call builds a new presenter with freshly read values; nothing is cached between calls.
    return newInstance(
        apiServiceProvider.get(), statusSessionProvider.get(), categoryIdProvider.get(), circleIdProvider.get());
  }

  public static CategoryCustomListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> categoryIdProvider,
      Provider<String> circleIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{apiServiceProvider, statusSessionProvider, categoryIdProvider, circleIdProvider}, null,
        changeQuickRedirect, true, 3663,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class},
        CategoryCustomListPresenter_Factory.class);
    if (result.isSupported) {
      return (CategoryCustomListPresenter_Factory) result.result;
    }
    return new CategoryCustomListPresenter_Factory(
        apiServiceProvider, statusSessionProvider, categoryIdProvider, circleIdProvider);
  }

  /**
   * Builds a presenter directly from given values; categoryId must come before circleId, and
   * swapping two Strings would still compile.
   */
  public static CategoryCustomListPresenter newInstance(
      ApiService apiService, StatusSession statusSession, String categoryId, String circleId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession, categoryId, circleId}, null,
        changeQuickRedirect, true, 3664,
        new Class[]{ApiService.class, StatusSession.class, String.class, String.class},
        CategoryCustomListPresenter.class);
    if (result.isSupported) {
      return (CategoryCustomListPresenter) result.result;
    }
    // The presenter's constructor has package access, so this factory has to stay in the same
    // package.
    return new CategoryCustomListPresenter(apiService, statusSession, categoryId, circleId);
  }
}
