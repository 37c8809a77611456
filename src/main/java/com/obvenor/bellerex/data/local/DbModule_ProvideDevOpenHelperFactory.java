/*
 * Dagger factory at the start of the database chain: it turns a Context into the
 * DaoMaster.DevOpenHelper that the Database factory consumes. get() fetches a Context from its
 * provider and calls provideDevOpenHelper, which delegates to the module and throws
 * NullPointerException if the module hands back null. No helper is stored, so every get() asks the
 * module again. Each method first gives PatchProxy the chance to answer the call.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideDevOpenHelperFactory implements Factory<DaoMaster.DevOpenHelper> {

  public static ChangeQuickRedirect changeQuickRedirect;

  private final DbModule module;

  // Read only inside get(); the constructor and create() store it without calling it.
  private final Provider<Context> contextProvider;

  public DbModule_ProvideDevOpenHelperFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoMaster.DevOpenHelper get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 309, new Class[0], DaoMaster.DevOpenHelper.class);
    if (result.isSupported) {
      return (DaoMaster.DevOpenHelper) result.result;
    }
    return provideDevOpenHelper(module, contextProvider.get());
  }

  // Returns a new factory on each call unless a patch answers, so two calls give two factories
  // sharing the same module and provider.
  public static DbModule_ProvideDevOpenHelperFactory create(DbModule module,
      Provider<Context> contextProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{module, contextProvider}, null, changeQuickRedirect, true, 310, new Class[]{DbModule.class, Provider.class}, DbModule_ProvideDevOpenHelperFactory.class);
    if (result.isSupported) {
      return (DbModule_ProvideDevOpenHelperFactory) result.result;
    }
    return new DbModule_ProvideDevOpenHelperFactory(module, contextProvider);
  }

  public static DaoMaster.DevOpenHelper provideDevOpenHelper(DbModule instance, Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance, context}, null, changeQuickRedirect, true, 311, new Class[]{DbModule.class, Context.class}, DaoMaster.DevOpenHelper.class);
    if (result.isSupported) {
      return (DaoMaster.DevOpenHelper) result.result;
    }
    return Preconditions.checkNotNull(instance.provideDevOpenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
