/*
 * Builds DataMigrationPresenter objects for dependency injection: get() hands off to
 * getPresenter(), which asks the stored provider for a Context and passes it to the static
 * newInstance(). Each method first asks PatchProxy whether a replacement is installed through
 * changeQuickRedirect, and if the result is marked supported it returns that result instead of
 * running its own body.
 */
package com.obvenor.bellerex.module.settings.migration;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataMigrationPresenter_Factory implements Factory<DataMigrationPresenter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The provider is asked for a Context on every getPresenter() call, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public DataMigrationPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataMigrationPresenter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5903, new Class[0], Object.class);
    if (proxy.isSupported) {
      return (DataMigrationPresenter) proxy.result;
    }
    return getPresenter();
  }

  public DataMigrationPresenter getPresenter() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5900, new Class[0], DataMigrationPresenter.class);
    if (proxy.isSupported) {
      return (DataMigrationPresenter) proxy.result;
    }
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that only stores the provider; nothing is requested from it until get()
   * runs.
   */
  public static DataMigrationPresenter_Factory create(Provider<Context> contextProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 5901, new Class[]{Provider.class}, DataMigrationPresenter_Factory.class);
    if (proxy.isSupported) {
      return (DataMigrationPresenter_Factory) proxy.result;
    }
    return new DataMigrationPresenter_Factory(contextProvider);
  }

  public static DataMigrationPresenter newInstance(Context context) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5902, new Class[]{Context.class}, DataMigrationPresenter.class);
    if (proxy.isSupported) {
      return (DataMigrationPresenter) proxy.result;
    }
    return new DataMigrationPresenter(context);
  }
}
