/*
 * Builds CircleArticleListPresenter instances for Dagger from six Providers: the API service, the
 * status session, and the circle id, circle name, category id and order values. create wraps the
 * providers in a new factory. get forwards to getPresenter, which pulls a fresh value from every
 * provider and passes them to newInstance, which calls the presenter's package-private
 * constructor. Nothing is cached here, so each get builds a new presenter unless a proxy supplies
 * the result. Every method first offers its call to PatchProxy and returns the proxy's result
 * instead when it reports isSupported.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CircleArticleListPresenter_Factory implements Factory<CircleArticleListPresenter> {
    // Static hook shared by all PatchProxy checks in this class. The static methods pass null as
    // the receiver and true as the static flag; instance methods pass this and false.
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  private final Provider<String> circleIdProvider;

  private final Provider<String> circleNameProvider;

  private final Provider<String> categoryIdProvider;

  // Held as a boxed Integer and unboxed with intValue only when a presenter is built.
  private final Provider<Integer> orderProvider;

  public CircleArticleListPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider,
      Provider<Integer> orderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.circleIdProvider = circleIdProvider;
    this.circleNameProvider = circleNameProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public CircleArticleListPresenter get() {
      // The redirect result is declared as Object because get overrides the generic Factory
      // method, so it is cast back to the presenter.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3712, new Class[0], Object.class);
      if (result.isSupported) {
          return (CircleArticleListPresenter) result.result;
      }
    return getPresenter();
  }


    public  CircleArticleListPresenter getPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3709, new Class[0], CircleArticleListPresenter.class);
        if (result.isSupported) {
            return (CircleArticleListPresenter) result.result;
        }

        // Providers are read in the constructor's parameter order. The status session value is
        // used by the presenter only to build its blacklist filter.
        return newInstance(apiServiceProvider.get(), statusSessionProvider.get(), circleIdProvider.get(), circleNameProvider.get(), categoryIdProvider.get(), orderProvider.get().intValue());
    }

    public static CircleArticleListPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<String> circleIdProvider,
      Provider<String> circleNameProvider,
      Provider<String> categoryIdProvider,
      Provider<Integer> orderProvider) {

    // A supported redirect may supply the factory itself; otherwise a new factory keeps the given
    // providers unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider, circleIdProvider, circleNameProvider, categoryIdProvider, orderProvider}, null, changeQuickRedirect, true, 3710, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, CircleArticleListPresenter_Factory.class);
    if (result.isSupported) {
        return (CircleArticleListPresenter_Factory) result.result;
    }

    return new CircleArticleListPresenter_Factory(
        apiServiceProvider,
        statusSessionProvider,
        circleIdProvider,
        circleNameProvider,
        categoryIdProvider,
        orderProvider);
  }

  public static CircleArticleListPresenter newInstance(
      ApiService apiService,
      StatusSession statusSession,
      String circleId,
      String circleName,
      String categoryId,
      int order) {
      // The int order is boxed as an Integer to fit the proxy's Object array, and its Class entry
      // stays int.class.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession, circleId, circleName, categoryId, new Integer(order)}, null, changeQuickRedirect, true, 3711, new Class[]{ApiService.class, StatusSession.class, String.class, String.class, String.class, int.class}, CircleArticleListPresenter.class);
      if (result.isSupported) {
          return (CircleArticleListPresenter) result.result;
      }

    return new CircleArticleListPresenter(
        apiService, statusSession, circleId, circleName, categoryId, order);
  }

}
