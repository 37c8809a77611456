/*
 * Builds MainPresenter objects from six providers. The four constructor dependencies are resolved
 * and passed to newInstance. Then the first-entry flag and last launch time are resolved and
 * written into the presenter's fields through MainPresenter_MembersInjector. Every get() makes a
 * new presenter and asks each provider again, so an uncached launch-time provider reruns
 * MainModule.getLastLaunchTime and rewrites the stored time. create and newInstance are static
 * entry points that wrap the constructors behind the hook check.
 */
package com.obvenor.bellerex.module.main;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Static hook consulted before each method body; a supported result replaces what the method
   * would have built.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<Boolean> isFirstEnterAppProvider;
  /**
   * Providers are kept rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<Long> lastLaunchTimeProvider;

  public MainPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Boolean> isFirstEnterAppProvider,
      Provider<Long> lastLaunchTimeProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.isFirstEnterAppProvider = isFirstEnterAppProvider;
    this.lastLaunchTimeProvider = lastLaunchTimeProvider;
  }

  @Override
  public MainPresenter get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4384,
        new Class[0], MainPresenter.class);
    if (result.isSupported) {
      return (MainPresenter) result.result;
    }
    // Constructor arguments come first and field values second. The presenter exists before its
    // named fields are set, so they hold false and 0 until the two inject calls below finish.
    MainPresenter instance =
        newInstance(
            contextProvider.get(),
            apiServiceProvider.get(),
            daoSessionProvider.get(),
            preferencesProvider.get());
    // Each provider here is called once per get(), after the constructor has run; resolving the
    // launch time may write to preferences.
    MainPresenter_MembersInjector.injectIsFirstEnterApp(
        instance, isFirstEnterAppProvider.get());
    MainPresenter_MembersInjector.injectLastLaunchTime(
        instance, lastLaunchTimeProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Boolean> isFirstEnterAppProvider,
      Provider<Long> lastLaunchTimeProvider) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{contextProvider, apiServiceProvider, daoSessionProvider, preferencesProvider,
            isFirstEnterAppProvider, lastLaunchTimeProvider},
        null, changeQuickRedirect, true, 4385,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class,
            Provider.class},
        MainPresenter_Factory.class);
    if (result.isSupported) {
      return (MainPresenter_Factory) result.result;
    }
    // The six providers are stored as given, in the same order the constructor takes them.
    return new MainPresenter_Factory(
        contextProvider,
        apiServiceProvider,
        daoSessionProvider,
        preferencesProvider,
        isFirstEnterAppProvider,
        lastLaunchTimeProvider);
  }

  public static MainPresenter newInstance(
      Context context,
      ApiService apiService,
      DaoSession daoSession,
      Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{context, apiService, daoSession, preferences}, null, changeQuickRedirect, true, 4386,
        new Class[]{Context.class, ApiService.class, DaoSession.class, Preferences.class},
        MainPresenter.class);
    if (result.isSupported) {
      return (MainPresenter) result.result;
    }
    // Only the four constructor dependencies are used here; the two named fields stay unset until
    // injected.
    return new MainPresenter(context, apiService, daoSession, preferences);
  }
}
