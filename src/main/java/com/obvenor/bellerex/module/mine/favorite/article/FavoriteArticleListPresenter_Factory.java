/*
 * Dagger factory for FavoriteArticleListPresenter: it holds providers for ApiService and
 * StatusSession and, on each get(), resolves both and passes them to newInstance, which calls the
 * presenter's constructor. It keeps no instance, so every get() builds a new presenter. Each
 * method first defers to the hot-patch proxy and returns a patch's result when one applies.
 */
package com.obvenor.bellerex.module.mine.favorite.article;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FavoriteArticleListPresenter}.
 *
 * <p>The static method {@code create()} takes in all dependencies of the annotated constructor
 * and returns the {@link Factory} for that class; {@code newInstance()} builds the presenter
 * directly.
 */
@SuppressWarnings("unchecked")
public final class FavoriteArticleListPresenter_Factory
    implements Factory<FavoriteArticleListPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers are read only inside get(), so dependencies are resolved when a presenter is
   * created, not when the factory is built.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<StatusSession> statusSessionProvider;

  public FavoriteArticleListPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public FavoriteArticleListPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4840, new Class[0], FavoriteArticleListPresenter.class);
    return result.isSupported ? (FavoriteArticleListPresenter) result.result : newInstance(apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static FavoriteArticleListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 4841, new Class[]{Provider.class, Provider.class}, FavoriteArticleListPresenter_Factory.class);
    // create() only wraps the given providers; none of them is called here.
    return result.isSupported ? (FavoriteArticleListPresenter_Factory) result.result : new FavoriteArticleListPresenter_Factory(apiServiceProvider, statusSessionProvider);
  }

  public static FavoriteArticleListPresenter newInstance(ApiService apiService,
      StatusSession statusSession) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession}, null, changeQuickRedirect, true, 4842, new Class[]{ApiService.class, StatusSession.class}, FavoriteArticleListPresenter.class);
    return result.isSupported ? (FavoriteArticleListPresenter) result.result : new FavoriteArticleListPresenter(apiService, statusSession);
  }
}
