/*
 * Dagger factory for the Database, the middle step between the DaoMaster.DevOpenHelper factory and
 * the DaoSession factory. get() takes a helper from its provider and hands it with the module to
 * provideDatabase, which runs the module's method and refuses null. Nothing is cached here, so
 * each get() yields whatever the module returns for a newly fetched helper. Every public entry
 * point tries PatchProxy first and returns its result when isSupported is set.
 */
package com.obvenor.bellerex.data.local;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.greendao.database.Database;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideDatabaseFactory implements Factory<Database> {

  public static ChangeQuickRedirect changeQuickRedirect;

  private final DbModule module;

  // Resolved on each get(), after the PatchProxy check; if a patch handles get(), this provider is
  // not touched.
  private final Provider<DaoMaster.DevOpenHelper> devOpenHelperProvider;

  public DbModule_ProvideDatabaseFactory(DbModule module,
      Provider<DaoMaster.DevOpenHelper> devOpenHelperProvider) {
    this.module = module;
    this.devOpenHelperProvider = devOpenHelperProvider;
  }

  @Override
  public Database get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 305, new Class[0], Database.class);
    if (result.isSupported) {
      return (Database) result.result;
    }
    return provideDatabase(module, devOpenHelperProvider.get());
  }

  public static DbModule_ProvideDatabaseFactory create(DbModule module,
      Provider<DaoMaster.DevOpenHelper> devOpenHelperProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{module, devOpenHelperProvider}, null, changeQuickRedirect, true, 306, new Class[]{DbModule.class, Provider.class}, DbModule_ProvideDatabaseFactory.class);
    if (result.isSupported) {
      return (DbModule_ProvideDatabaseFactory) result.result;
    }
    return new DbModule_ProvideDatabaseFactory(module, devOpenHelperProvider);
  }

  public static Database provideDatabase(DbModule instance, DaoMaster.DevOpenHelper helper) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance, helper}, null, changeQuickRedirect, true, 307, new Class[]{DbModule.class, DaoMaster.DevOpenHelper.class}, Database.class);
    if (result.isSupported) {
      return (Database) result.result;
    }
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, and otherwise returns the Database unchanged.
    return Preconditions.checkNotNull(instance.provideDatabase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
