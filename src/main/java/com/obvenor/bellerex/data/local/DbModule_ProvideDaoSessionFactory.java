/*
 * Dagger factory that turns a Database into a DaoSession. get() pulls a Database from its provider
 * and passes it with the module to provideDaoSession, which calls the module's own method and
 * rejects a null result. The factory keeps no instance, so every get() asks the module again. Each
 * entry point first offers its call to PatchProxy and returns the patched result when that result
 * reports isSupported.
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
public final class DbModule_ProvideDaoSessionFactory implements Factory<DaoSession> {

  public static ChangeQuickRedirect changeQuickRedirect;

  private final DbModule module;

  // Queried on every get(), so the session is built on whatever Database this provider returns at
  // that moment.
  private final Provider<Database> databaseProvider;

  public DbModule_ProvideDaoSessionFactory(DbModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DaoSession get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], DaoSession.class);
    if (result.isSupported) {
      return (DaoSession) result.result;
    }
    return provideDaoSession(module, databaseProvider.get());
  }

  public static DbModule_ProvideDaoSessionFactory create(DbModule module,
      Provider<Database> databaseProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{module, databaseProvider}, null, changeQuickRedirect, true, 302, new Class[]{DbModule.class, Provider.class}, DbModule_ProvideDaoSessionFactory.class);
    if (result.isSupported) {
      return (DbModule_ProvideDaoSessionFactory) result.result;
    }
    return new DbModule_ProvideDaoSessionFactory(module, databaseProvider);
  }

  // Static, so it can be called without a factory instance; a null from the module ends in
  // NullPointerException carrying the message below.
  public static DaoSession provideDaoSession(DbModule instance, Database database) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance, database}, null, changeQuickRedirect, true, 303, new Class[]{DbModule.class, Database.class}, DaoSession.class);
    if (result.isSupported) {
      return (DaoSession) result.result;
    }
    return Preconditions.checkNotNull(instance.provideDaoSession(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
