/*
 * Dagger factory for FollowerListPresenter: it keeps providers for ApiService, StatusSession and
 * the named type and user id, and on each get() resolves all four and passes them to newInstance.
 * It keeps no instance, so every get() builds a new presenter, while create() only wraps the
 * providers. Each method first checks the hot-patch proxy and returns a patch's result when one
 * applies.
 */
package com.obvenor.bellerex.module.mine.followers;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FollowerListPresenter}.
 *
 * <p>The static method {@code create()} takes in all dependencies of the annotated constructor
 * and returns the {@link Factory} for that class; {@code newInstance()} builds the presenter
 * directly.
 */
@SuppressWarnings("unchecked")
public final class FollowerListPresenter_Factory implements Factory<FollowerListPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ApiService> apiServiceProvider;
  private final Provider<StatusSession> statusSessionProvider;
  /**
   * Supplies the boxed "type" value; get() unboxes it into the constructor's int parameter, so a
   * null here would throw a NullPointerException.
   */
  private final Provider<Integer> typeProvider;
  private final Provider<String> userIdProvider;

  public FollowerListPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<Integer> typeProvider,
      Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.typeProvider = typeProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public FollowerListPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4861, new Class[0], FollowerListPresenter.class);
    // All four providers are called on every get(), in the constructor's parameter order.
    return result.isSupported ? (FollowerListPresenter) result.result : newInstance(apiServiceProvider.get(), statusSessionProvider.get(), typeProvider.get(), userIdProvider.get());
  }

  public static FollowerListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider, Provider<Integer> typeProvider,
      Provider<String> userIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider, typeProvider, userIdProvider}, null, changeQuickRedirect, true, 4862, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, FollowerListPresenter_Factory.class);
    return result.isSupported ? (FollowerListPresenter_Factory) result.result : new FollowerListPresenter_Factory(apiServiceProvider, statusSessionProvider, typeProvider, userIdProvider);
  }

  public static FollowerListPresenter newInstance(ApiService apiService,
      StatusSession statusSession, int type, String userId) {
    // The int is boxed only for the patch proxy's argument array; without a patch the constructor
    // receives it unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession, new Integer(type), userId}, null, changeQuickRedirect, true, 4863, new Class[]{ApiService.class, StatusSession.class, Integer.TYPE, String.class}, FollowerListPresenter.class);
    // This method sits in the presenter's package, which is how it reaches the package-private
    // @Inject constructor.
    return result.isSupported ? (FollowerListPresenter) result.result : new FollowerListPresenter(apiService, statusSession, type, userId);
  }
}
