/*
 * Creates BluetoothDeviceAdapter values for Dagger by delegating to
 * DataMigrationModule.provideBluetoothDeviceAdapter. The factory keeps no per-instance state, so
 * create hands back the single instance held in InstanceHolder. Both get and the static method end
 * in the module call, which builds a new adapter each time.
 */
package com.obvenor.bellerex.module.settings.migration;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMigrationModule_ProvideBluetoothDeviceAdapterFactory
    implements Factory<BluetoothDeviceAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Nothing is cached here: each call yields a fresh adapter from the module.
   */
  @Override
  public BluetoothDeviceAdapter get() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5867, new Class[0], BluetoothDeviceAdapter.class)) {
        return (BluetoothDeviceAdapter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5867, new Class[0], BluetoothDeviceAdapter.class);
    } else {
        return provideBluetoothDeviceAdapter();
    }
  }

  public static DataMigrationModule_ProvideBluetoothDeviceAdapterFactory create() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5868, new Class[0], DataMigrationModule_ProvideBluetoothDeviceAdapterFactory.class)) {
        return (DataMigrationModule_ProvideBluetoothDeviceAdapterFactory) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5868, new Class[0], DataMigrationModule_ProvideBluetoothDeviceAdapterFactory.class);
    } else {
        return InstanceHolder.INSTANCE;
    }
  }

  /**
   * Turns a null adapter from the module into a NullPointerException carrying the message below,
   * so null does not reach callers through this path.
   */
  public static BluetoothDeviceAdapter provideBluetoothDeviceAdapter() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5869, new Class[0], BluetoothDeviceAdapter.class)) {
        return (BluetoothDeviceAdapter) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5869, new Class[0], BluetoothDeviceAdapter.class);
    } else {
        return Preconditions.checkNotNull(
            DataMigrationModule.provideBluetoothDeviceAdapter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Holds the shared factory in a nested class, so it is created on the first use of create and
   * relies on the JVM's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final DataMigrationModule_ProvideBluetoothDeviceAdapterFactory INSTANCE =
        new DataMigrationModule_ProvideBluetoothDeviceAdapterFactory();

    private InstanceHolder() {}
  }
}
