/*
 * Fills the dependency fields of a DataMigrationActivity that already exists, using five providers
 * captured at construction. injectMembers asks each provider for one value. The three fields
 * declared on the base activity are written first through BaseActivity_MembersInjector's helpers.
 * The permissions helper and the Bluetooth device adapter are then written by the two static
 * setters here. create is the static way to build the injector and gives the same result as the
 * constructor. Each public method first asks PatchProxy whether to hand the call elsewhere and, if
 * so, skips its own body.
 */
package com.obvenor.bellerex.module.settings.migration;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DataMigrationActivity_MembersInjector
    implements MembersInjector<DataMigrationActivity> {
  /**
   * Redirect handle read by PatchProxy.isSupport at the top of each method; when that check fails,
   * the method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DataMigrationContract.Presenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<BluetoothDeviceAdapter> mAdapterProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public DataMigrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DataMigrationContract.Presenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<BluetoothDeviceAdapter> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DataMigrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DataMigrationContract.Presenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<BluetoothDeviceAdapter> mAdapterProvider) {
    if (PatchProxy.isSupport(
        new Object[] {
          androidInjectorProvider,
          preferencesProvider,
          mPresenterProvider,
          mRxPermissionsProvider,
          mAdapterProvider
        },
        null,
        changeQuickRedirect,
        true,
        5859,
        new Class[] {
          Provider.class, Provider.class, Provider.class, Provider.class, Provider.class
        },
        MembersInjector.class)) {
      return (MembersInjector<DataMigrationActivity>)
          PatchProxy.accessDispatch(
              new Object[] {
                androidInjectorProvider,
                preferencesProvider,
                mPresenterProvider,
                mRxPermissionsProvider,
                mAdapterProvider
              },
              null,
              changeQuickRedirect,
              true,
              5859,
              new Class[] {
                Provider.class, Provider.class, Provider.class, Provider.class, Provider.class
              },
              MembersInjector.class);
    } else {
      return new DataMigrationActivity_MembersInjector(
          androidInjectorProvider,
          preferencesProvider,
          mPresenterProvider,
          mRxPermissionsProvider,
          mAdapterProvider);
    }
  }

  @Override
  public void injectMembers(DataMigrationActivity instance) {
    if (PatchProxy.isSupport(
        new Object[] {instance},
        this,
        changeQuickRedirect,
        false,
        5860,
        new Class[] {DataMigrationActivity.class},
        Void.TYPE)) {
      PatchProxy.accessDispatchVoid(
          new Object[] {instance},
          this,
          changeQuickRedirect,
          false,
          5860,
          new Class[] {DataMigrationActivity.class},
          Void.TYPE);
    } else {
      // Base-class fields are set before this class's own two fields. Each provider's get runs
      // once per injection, so whether injections reuse an instance depends on how each provider
      // is scoped.
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, androidInjectorProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
      injectMRxPermissions(instance, mRxPermissionsProvider.get());
      injectDeviceAdapter(instance, mAdapterProvider.get());
    }
  }

  /**
   * Writes the field directly, so mRxPermissions and deviceAdapter must stay non-private and
   * visible in this package for these assignments to compile.
   */
  public static void injectMRxPermissions(
      DataMigrationActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectDeviceAdapter(
      DataMigrationActivity instance, BluetoothDeviceAdapter deviceAdapter) {
    instance.deviceAdapter = deviceAdapter;
  }
}
