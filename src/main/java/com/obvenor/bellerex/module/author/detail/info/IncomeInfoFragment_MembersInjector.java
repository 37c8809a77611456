/*
 * Fills the injectable fields of an IncomeInfoFragment from three providers. The Android injector
 * and the presenter are set through the base fragment's injector, and the adapter is written
 * straight into the fragment's adapter field. create builds the injector once with the providers,
 * and each injectMembers call then pulls one value from each provider. Every method first gives an
 * installed Robust hot patch the chance to supply the result instead.
 */
package com.obvenor.bellerex.module.author.detail.info;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncomeInfoFragment_MembersInjector implements MembersInjector<IncomeInfoFragment> {
  /**
   * Hot-patch hook shared by the methods here; when a patch is installed for a method,
   * PatchProxy.proxy reports isSupported and its result replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IncomeInfoContract.Presenter> presenterProvider;

  private final Provider<IncomeInfoAdapter> adapterProvider;

  public IncomeInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IncomeInfoContract.Presenter> presenterProvider,
      Provider<IncomeInfoAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<IncomeInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IncomeInfoContract.Presenter> presenterProvider,
      Provider<IncomeInfoAdapter> adapterProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider,presenterProvider,adapterProvider,}, null, changeQuickRedirect, true, 3225, new Class[]{Provider.class,Provider.class,Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector)proxyResult.result;
    }
    return new IncomeInfoFragment_MembersInjector(androidInjectorProvider,presenterProvider,adapterProvider);
  }

  @Override
  public void injectMembers(IncomeInfoFragment instance) {
    // A patched injectMembers takes over completely, so this body sets none of the three fields in
    // that case.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3226, new Class[]{IncomeInfoFragment.class}, void.class).isSupported) {
      return;
    }
    // Each get() asks its provider at injection time; whether the fragment receives a shared or a
    // fresh object depends on that provider's binding, and the presenter binding is
    // fragment-scoped in IncomeInfoModule.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on its own; it writes the package-visible field directly
   * with no null check.
   */
  public static void injectAdapter(IncomeInfoFragment instance, IncomeInfoAdapter adapter) {
    instance.adapter = adapter;
  }
}
