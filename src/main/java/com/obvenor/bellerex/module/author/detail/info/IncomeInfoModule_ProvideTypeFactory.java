/*
 * Supplies the fragment's type as a boxed Integer for the graph. get() fetches the fragment from
 * its provider and delegates to IncomeInfoModule.provideType, which reads the "type" argument and
 * falls back to 0. create() and the static provideType follow the same pattern: check for a hot
 * patch, then delegate.
 */
package com.obvenor.bellerex.module.author.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeInfoModule_ProvideTypeFactory implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<IncomeInfoFragment> fragmentProvider;

  public IncomeInfoModule_ProvideTypeFactory(Provider<IncomeInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3235, new Class[0], Integer.class);
    if (proxyResult.isSupported) {
      return (Integer)proxyResult.result;
    }
    // The int from provideType is autoboxed to Integer here; with no arguments bundle the value is
    // 0.
    return provideType(fragmentProvider.get());
  }

  public static IncomeInfoModule_ProvideTypeFactory create(
      Provider<IncomeInfoFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider,}, null, changeQuickRedirect, true, 3236, new Class[]{Provider.class}, IncomeInfoModule_ProvideTypeFactory.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoModule_ProvideTypeFactory)proxyResult.result;
    }
    return new IncomeInfoModule_ProvideTypeFactory(fragmentProvider);
  }

  /**
   * Static, so a caller that already holds the fragment can skip the provider.
   */
  public static int provideType(IncomeInfoFragment fragment) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment,}, null, changeQuickRedirect, true, 3237, new Class[]{IncomeInfoFragment.class}, int.class);
    if (proxyResult.isSupported) {
      return (int)proxyResult.result;
    }
    return IncomeInfoModule.provideType(fragment);
  }
}
