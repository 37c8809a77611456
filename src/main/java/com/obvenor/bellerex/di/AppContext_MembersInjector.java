package com.obvenor.bellerex.di;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills the injected fields of AppContext from the providers given at construction. The Android
 * injector is fetched at once. Each of the five services is wrapped in DoubleCheck.lazy, so
 * nothing is built until the first get().
 */
public final class AppContext_MembersInjector implements MembersInjector {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  @Override
  public void injectMembers(Object object) {
    // If a Robust patch has taken over this method, the patch has already done the work and the
    // body below must not run as well.
    if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 746, new Class[]{Object.class}, void.class).isSupported) {
      return;
    }
    // Bridge from the raw MembersInjector interface. Passing anything other than an AppContext
    // fails here with a ClassCastException.
    injectMembers((AppContext) object);
  }

  public AppContext_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> mStatusSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
  }

  public static MembersInjector<AppContext> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider,
      Provider<StatusSession> statusSessionProvider) {
    // A Robust patch may supply the injector itself. Its result is returned as is and no instance
    // is built here.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider,apiServiceProvider,httpClientProvider,daoSessionProvider,preferencesProvider,statusSessionProvider}, null, changeQuickRedirect, true, 744, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector<AppContext>)proxyResult.result;
    }
    return new AppContext_MembersInjector(
        androidInjectorProvider,
        apiServiceProvider,
        httpClientProvider,
        daoSessionProvider,
        preferencesProvider,
        statusSessionProvider);
  }

  public void injectMembers(AppContext instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 745, new Class[]{AppContext.class}, void.class).isSupported) {
      return;
    }
    // The Android injector is resolved eagerly, so its provider must be able to build it during
    // injection. The service fields stay deferred.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call creates a fresh Lazy, so calling injectMembers again replaces the fields. The
    // first get() of a new Lazy asks the provider again, and later gets reuse that value.
    injectMApiServiceProvider(instance, DoubleCheck.lazy(mApiServiceProvider));
    injectMHttpClientProvider(instance, DoubleCheck.lazy(mHttpClientProvider));
    injectMDaoSessionProvider(instance, DoubleCheck.lazy(mDaoSessionProvider));
    injectMPreferencesProvider(instance, DoubleCheck.lazy(mPreferencesProvider));
    injectMStatusSessionProvider(instance, DoubleCheck.lazy(mStatusSessionProvider));
  }

  /**
   * Static and field-based, so the target field must be reachable from this package. It can also
   * be called on its own to swap in one Lazy, for example in a test.
   */
  public static void injectMApiServiceProvider(AppContext instance,
      Lazy<ApiService> mApiServiceProvider) {
    instance.mApiServiceProvider = mApiServiceProvider;
  }

  public static void injectMHttpClientProvider(AppContext instance,
      Lazy<OkHttpClient> mHttpClientProvider) {
    instance.mHttpClientProvider = mHttpClientProvider;
  }

  public static void injectMDaoSessionProvider(AppContext instance,
      Lazy<DaoSession> mDaoSessionProvider) {
    instance.mDaoSessionProvider = mDaoSessionProvider;
  }

  public static void injectMPreferencesProvider(AppContext instance,
      Lazy<Preferences> mPreferencesProvider) {
    instance.mPreferencesProvider = mPreferencesProvider;
  }

  public static void injectMStatusSessionProvider(AppContext instance,
      Lazy<StatusSession> mStatusSessionProvider) {
    instance.mStatusSessionProvider = mStatusSessionProvider;
  }
}
