/*
 * Fills CircleManageActivity's injected fields from five providers. create wraps the providers in
 * a new injector; injectMembers then takes one instance from each provider. It sets the base
 * activity's android injector, preferences and presenter through BaseActivity_MembersInjector,
 * then this screen's two adapters. Providers are read on every injectMembers call, so whether
 * instances are shared depends on their scope, such as the ActivityScoped adapters in
 * CircleManageModule.
 */
package com.obvenor.bellerex.module.circle.manage;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.circle.list.CircleListAdapter;
import com.obvenor.bellerex.module.home.HomeCircleAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CircleManageActivity_MembersInjector implements MembersInjector<CircleManageActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers are stored, not resolved, at construction; get is deferred to injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CircleManageContract.Presenter> mPresenterProvider;

  private final Provider<HomeCircleAdapter> mAddedAdapterProvider;

  private final Provider<CircleListAdapter> mCommonAdapterProvider;

  public CircleManageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CircleManageContract.Presenter> mPresenterProvider,
      Provider<HomeCircleAdapter> mAddedAdapterProvider,
      Provider<CircleListAdapter> mCommonAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAddedAdapterProvider = mAddedAdapterProvider;
    this.mCommonAdapterProvider = mCommonAdapterProvider;
  }

  public static MembersInjector<CircleManageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CircleManageContract.Presenter> mPresenterProvider,
      Provider<HomeCircleAdapter> mAddedAdapterProvider,
      Provider<CircleListAdapter> mCommonAdapterProvider) {
    // Unless a patch redirect supplies one, each call returns a new injector rather than a cached
    // one.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider,
        mPresenterProvider, mAddedAdapterProvider, mCommonAdapterProvider}, null, changeQuickRedirect, true, 3918,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new CircleManageActivity_MembersInjector(androidInjectorProvider, preferencesProvider,
        mPresenterProvider, mAddedAdapterProvider, mCommonAdapterProvider);
  }

  @Override
  public void injectMembers(CircleManageActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3919,
        new Class[]{CircleManageActivity.class}, void.class).isSupported) {
      return;
    }
    // Base class fields are set before this screen's own adapter fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMAddedAdapter(instance, mAddedAdapterProvider.get());
    injectMCommonAdapter(instance, mCommonAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only works because this class shares the
   * activity's package.
   */
  public static void injectMAddedAdapter(CircleManageActivity instance,
      HomeCircleAdapter mAddedAdapter) {
    instance.mAddedAdapter = mAddedAdapter;
  }

  public static void injectMCommonAdapter(CircleManageActivity instance,
      CircleListAdapter mCommonAdapter) {
    instance.mCommonAdapter = mCommonAdapter;
  }
}
