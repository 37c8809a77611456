/*
 * Builds RxPermissions for Dagger from a provider of the migration activity. get resolves the
 * activity from that provider on each call and passes it to provideRxPermissions. That method
 * calls DataMigrationModule.provideRxPermissions and turns a null result into a
 * NullPointerException. create is the static way to build the factory and, like the constructor,
 * only stores the provider.
 */
package com.obvenor.bellerex.module.settings.migration;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataMigrationModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Read on every get, so the activity is not fetched until an RxPermissions value is actually
   * requested.
   */
  private final Provider<DataMigrationActivity> activityProvider;

  public DataMigrationModule_ProvideRxPermissionsFactory(
      Provider<DataMigrationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    if (PatchProxy.isSupport(
        new Object[0], this, changeQuickRedirect, false, 5871, new Class[0], RxPermissions.class)) {
      return (RxPermissions)
          PatchProxy.accessDispatch(
              new Object[0], this, changeQuickRedirect, false, 5871, new Class[0], RxPermissions.class);
    } else {
      // Nothing is cached here: each call resolves the activity again and builds a new
      // RxPermissions.
      return provideRxPermissions(activityProvider.get());
    }
  }

  public static DataMigrationModule_ProvideRxPermissionsFactory create(
      Provider<DataMigrationActivity> activityProvider) {
    if (PatchProxy.isSupport(
        new Object[] {activityProvider},
        null,
        changeQuickRedirect,
        true,
        5872,
        new Class[] {Provider.class},
        DataMigrationModule_ProvideRxPermissionsFactory.class)) {
      return (DataMigrationModule_ProvideRxPermissionsFactory)
          PatchProxy.accessDispatch(
              new Object[] {activityProvider},
              null,
              changeQuickRedirect,
              true,
              5872,
              new Class[] {Provider.class},
              DataMigrationModule_ProvideRxPermissionsFactory.class);
    } else {
      return new DataMigrationModule_ProvideRxPermissionsFactory(activityProvider);
    }
  }

  /**
   * Static, so callers that already hold an activity can build the value without a factory
   * instance. The null check makes a module that returns null fail here with the message below
   * rather than later at the point of use.
   */
  public static RxPermissions provideRxPermissions(DataMigrationActivity activity) {
    if (PatchProxy.isSupport(
        new Object[] {activity},
        null,
        changeQuickRedirect,
        true,
        5873,
        new Class[] {DataMigrationActivity.class},
        RxPermissions.class)) {
      return (RxPermissions)
          PatchProxy.accessDispatch(
              new Object[] {activity},
              null,
              changeQuickRedirect,
              true,
              5873,
              new Class[] {DataMigrationActivity.class},
              RxPermissions.class);
    } else {
      return Preconditions.checkNotNull(
          DataMigrationModule.provideRxPermissions(activity),
          "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
