/*
 * Copies dependencies into an AppContext when Dagger injects it: create stores the eight
 * providers, the untyped injectMembers casts its argument and forwards to the typed one, and that
 * one hands each value to a static setter that writes the matching field on the instance. Every
 * entry point except the constructor and the setters first asks the Robust PatchProxy whether a
 * patch takes over the call, and returns early when it does. The setters are static, so they can
 * fill a single field without an injector instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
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
 * injector is fetched at once. Each of the seven services is wrapped in DoubleCheck.lazy, so
 * nothing is built until the first get().
 */
public final class AppContext_MembersInjector implements MembersInjector {
  /**
   * Robust hook passed into every PatchProxy.proxy call in this class; when the result reports
   * isSupported, the patched code has handled the call and the body after the check is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferenceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  /**
   * Yields StatusSession, the same type as statusSessionProvider; the two are separate providers
   * filling separate fields, so swapping them in the constructor or in create would still compile.
   */
  private final Provider<StatusSession> appFlagsProvider;

  private final Provider<MediaUploadClient> mediaUploadClientProvider;

  @Override
  public void injectMembers(Object object) {
    // Raw-typed entry point required by MembersInjector; an argument that is not an AppContext
    // makes the cast below throw ClassCastException.
    if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 746, new Class[]{Object.class}, void.class).isSupported) {
      return;
    }
    injectMembers((AppContext) object);
  }

  /**
   * Argument order must match the field assignments below; create passes its parameters through
   * unchanged and in the same order.
   */
  public AppContext_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferenceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<StatusSession> appFlagsProvider,
      Provider<MediaUploadClient> mediaUploadClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.httpClientProvider = httpClientProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferenceProvider = preferenceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.appFlagsProvider = appFlagsProvider;
    this.mediaUploadClientProvider = mediaUploadClientProvider;
  }

  public static MembersInjector<AppContext> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferenceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<StatusSession> appFlagsProvider,
      Provider<MediaUploadClient> mediaUploadClientProvider) {
    // When a patch supports create, its result is returned through an unchecked cast instead of
    // building a new injector.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider,apiServiceProvider,httpClientProvider,daoSessionProvider,preferenceProvider,statusSessionProvider,appFlagsProvider,mediaUploadClientProvider}, null, changeQuickRedirect, true, 744, new Class[]{Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector<AppContext>)proxyResult.result;
    }
    return new AppContext_MembersInjector(
        androidInjectorProvider,
        apiServiceProvider,
        httpClientProvider,
        daoSessionProvider,
        preferenceProvider,
        statusSessionProvider,
        appFlagsProvider,
        mediaUploadClientProvider);
  }

  public void injectMembers(AppContext instance) {
    // If a patch takes over, none of the fields below are written.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 745, new Class[]{AppContext.class}, void.class).isSupported) {
      return;
    }
    // Writes the injector field that DaggerApplication declares, using dagger.android's own
    // injector helper rather than a setter in this class.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call wraps the providers in new Lazy objects; a Lazy calls its provider
    // at most once and returns the same value afterwards, so a second injection replaces the
    // earlier Lazies along with any values they cached.
    injectApiServiceProvider(instance, DoubleCheck.lazy(apiServiceProvider));
    injectHttpClientProvider(instance, DoubleCheck.lazy(httpClientProvider));
    injectDaoSessionProvider(instance, DoubleCheck.lazy(daoSessionProvider));
    injectPreferenceProvider(instance, DoubleCheck.lazy(preferenceProvider));
    injectStatusSessionProvider(instance, DoubleCheck.lazy(statusSessionProvider));
    injectAppFlagsProvider(instance, DoubleCheck.lazy(appFlagsProvider));
    injectMediaUploadClientProvider(instance, DoubleCheck.lazy(mediaUploadClientProvider));
  }

  /**
   * Assigns the field directly, so the target field on AppContext must be accessible from this
   * package.
   */
  public static void injectApiServiceProvider(AppContext instance,
      Lazy<ApiService> apiServiceProvider) {
    instance.apiServiceProvider = apiServiceProvider;
  }

  public static void injectHttpClientProvider(AppContext instance,
      Lazy<OkHttpClient> httpClientProvider) {
    instance.httpClientProvider = httpClientProvider;
  }

  public static void injectDaoSessionProvider(AppContext instance,
      Lazy<DaoSession> daoSessionProvider) {
    instance.daoSessionProvider = daoSessionProvider;
  }

  public static void injectPreferenceProvider(AppContext instance,
      Lazy<Preferences> preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectStatusSessionProvider(AppContext instance,
      Lazy<StatusSession> statusSessionProvider) {
    instance.statusSessionProvider = statusSessionProvider;
  }

  public static void injectAppFlagsProvider(AppContext instance,
      Lazy<StatusSession> appFlagsProvider) {
    instance.appFlagsProvider = appFlagsProvider;
  }

  public static void injectMediaUploadClientProvider(AppContext instance,
      Lazy<MediaUploadClient> mediaUploadClientProvider) {
    instance.mediaUploadClientProvider = mediaUploadClientProvider;
  }
}
