/*
 * Dagger members injector that fills a SelectAreaCodeActivity's injected fields after the activity
 * exists. create keeps four providers, and injectMembers pulls one value from each on every call.
 * The Android injector, preferences and presenter go through BaseActivity_MembersInjector, so
 * those fields belong to the base activity, and only the area adapter is written here. Each public
 * method first goes through the Robust patch proxy, which can take over the call.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectAreaCodeActivity_MembersInjector implements MembersInjector<SelectAreaCodeActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers are held instead of values so each injectMembers call reads fresh instances, as far
   * as their scopes allow.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SelectAreaCodeContract.Presenter> mPresenterProvider;

  private final Provider<AreaCodeAdapter> mAdapterProvider;

  public SelectAreaCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SelectAreaCodeContract.Presenter> mPresenterProvider,
      Provider<AreaCodeAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static entry point the component uses to get the injector, passing providers in the same order
   * as the constructor.
   */
  public static MembersInjector<SelectAreaCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SelectAreaCodeContract.Presenter> mPresenterProvider,
      Provider<AreaCodeAdapter> mAdapterProvider) {
     // A supported patch returns its own injector, and the providers given here are then not
     // stored.
     PatchProxyResult result = PatchProxy.proxy(
          new Object[] { androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider }, null,
          changeQuickRedirect, true, 2297,
          new Class[] { Provider.class, Provider.class, Provider.class, Provider.class }, MembersInjector.class);
     if (result.isSupported) {
          return (MembersInjector<SelectAreaCodeActivity>) result.result;
     }

    return new SelectAreaCodeActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectAreaCodeActivity instance) {
     // When a patch handles injection, none of the fields below are set by this method.
     if (PatchProxy.proxy(new Object[] { instance }, this, changeQuickRedirect, false, 2298,
          new Class[] { SelectAreaCodeActivity.class }, void.class).isSupported) {
         return;
     }

    // Base-class fields are set first, before this activity's own adapter field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // The adapter comes from the activity-scoped provider in SelectAreaCodeModule.
    injectAreaAdapter(instance, mAdapterProvider.get());
  }

  public static void injectAreaAdapter(SelectAreaCodeActivity instance, AreaCodeAdapter areaAdapter) {
    // A direct field write, so areaAdapter must stay non-private and visible from this package.
    instance.areaAdapter = areaAdapter;
  }
}
