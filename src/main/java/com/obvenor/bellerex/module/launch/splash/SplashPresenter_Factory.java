/*
 * Builds SplashPresenter instances from six providers, one for each constructor argument. get()
 * asks every provider for its current value and passes the six values to newInstance, which calls
 * the constructor. create wraps the providers, and each method can be redirected through
 * PatchProxy and changeQuickRedirect before its body runs.
 */
package com.obvenor.bellerex.module.launch.splash;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Static redirect hook shared by all factories of this type.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The six providers are kept unresolved and read on every get(), in constructor order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StatusSession> statusSessionProvider;

  /**
   * Only stores the providers; no dependency is requested here.
   */
  public SplashPresenter_Factory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<OkHttpClient> httpClientProvider, Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider, Provider<StatusSession> statusSessionProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.httpClientProvider = httpClientProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public SplashPresenter get() {
    // A redirected call returns its own result and reads none of the providers.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4342, new Class[0], SplashPresenter.class)) {
      return (SplashPresenter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4342, new Class[0], SplashPresenter.class);
    } else {

      // Each call builds a new presenter; reuse within an activity comes from the @ActivityScoped
      // binding in SplashModule, not from this factory.
      return newInstance(contextProvider.get(), apiServiceProvider.get(), httpClientProvider.get(), daoSessionProvider.get(), preferencesProvider.get(), statusSessionProvider.get());
    }
  }

  /**
   * Static entry point that returns a new factory over the given providers.
   */
  public static SplashPresenter_Factory create(Provider<Context> contextProvider,
                                               Provider<ApiService> apiServiceProvider,
                                               Provider<OkHttpClient> httpClientProvider,
                                               Provider<DaoSession> daoSessionProvider,
                                               Provider<Preferences> preferencesProvider,
                                               Provider<StatusSession> statusSessionProvider) {
    if (PatchProxy.isSupport(new Object[]{contextProvider,apiServiceProvider,httpClientProvider,daoSessionProvider,preferencesProvider,statusSessionProvider}, null, changeQuickRedirect, true, 4343, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class}, SplashPresenter_Factory.class)) {
      return (SplashPresenter_Factory) PatchProxy.accessDispatch(new Object[]{contextProvider,apiServiceProvider,httpClientProvider,daoSessionProvider,preferencesProvider,statusSessionProvider}, null, changeQuickRedirect, true, 4343, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class}, SplashPresenter_Factory.class);
    }

    return new SplashPresenter_Factory(contextProvider, apiServiceProvider, httpClientProvider, daoSessionProvider, preferencesProvider, statusSessionProvider);
  }

  /**
   * Static and usable with ready values; it calls the package-private constructor, which is why it
   * sits in the same package.
   */
  public static SplashPresenter newInstance(Context context, ApiService apiService,
                                            OkHttpClient httpClient, DaoSession daoSession,
                                            Preferences preferences, StatusSession statusSession) {
    if (PatchProxy.isSupport(new Object[]{context,apiService,httpClient,daoSession,preferences,statusSession}, null, changeQuickRedirect, true, 4344, new Class[]{Context.class,ApiService.class,OkHttpClient.class,DaoSession.class,Preferences.class,StatusSession.class}, SplashPresenter.class)) {
      return (SplashPresenter) PatchProxy.accessDispatch(new Object[]{context,apiService,httpClient,daoSession,preferences,statusSession}, null, changeQuickRedirect, true, 4344, new Class[]{Context.class,ApiService.class,OkHttpClient.class,DaoSession.class,Preferences.class,StatusSession.class}, SplashPresenter.class);
    }

    // Arguments are passed in the constructor's exact order: context, api service, http client,
    // dao session, preferences, status session.
    return new SplashPresenter(context, apiService, httpClient, daoSession, preferences, statusSession);
  }
}
