/*
 * Builds IncomeInfoAdapter instances for the dependency graph by reading the type from its
 * provider and handing it to IncomeInfoModule.provideIncomeInfoAdapter. get() serves the graph,
 * create() only wraps a provider, and the static provideIncomeInfoAdapter can be called when the
 * type is already known. Each of these methods first lets an installed hot patch supply the result
 * instead.
 */
package com.obvenor.bellerex.module.author.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeInfoModule_ProvideIncomeInfoAdapterFactory implements Factory<IncomeInfoAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<Integer> typeProvider;

  public IncomeInfoModule_ProvideIncomeInfoAdapterFactory(Provider<Integer> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public IncomeInfoAdapter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3231, new Class[0], IncomeInfoAdapter.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoAdapter)proxyResult.result;
    }
    // typeProvider is read on every get(), and its Integer is unboxed into the int parameter, so a
    // null from it would throw NullPointerException.
    return provideIncomeInfoAdapter(typeProvider.get());
  }

  public static IncomeInfoModule_ProvideIncomeInfoAdapterFactory create(
      Provider<Integer> typeProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{typeProvider,}, null, changeQuickRedirect, true, 3232, new Class[]{Provider.class}, IncomeInfoModule_ProvideIncomeInfoAdapterFactory.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoModule_ProvideIncomeInfoAdapterFactory)proxyResult.result;
    }
    return new IncomeInfoModule_ProvideIncomeInfoAdapterFactory(typeProvider);
  }

  public static IncomeInfoAdapter provideIncomeInfoAdapter(int type) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type,}, null, changeQuickRedirect, true, 3233, new Class[]{int.class}, IncomeInfoAdapter.class);
    if (proxyResult.isSupported) {
      return (IncomeInfoAdapter)proxyResult.result;
    }
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so this path never hands back a null adapter.
    return Preconditions.checkNotNull(IncomeInfoModule.provideIncomeInfoAdapter(type), "Cannot return null from a non-@Nullable @Provides method");
  }
}
