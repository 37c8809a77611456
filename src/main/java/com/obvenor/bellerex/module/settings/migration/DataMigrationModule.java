/*
 * Supplies the migration screen's dependencies to Dagger. The presenter interface resolves to
 * DataMigrationPresenter, and the permissions helper and device adapter are built here, each kept
 * once per activity scope.
 */
package com.obvenor.bellerex.module.settings.migration;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DataMigrationModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses Binds rather than Provides, so Dagger builds DataMigrationPresenter through its
     * injected constructor and hands it out wherever DataMigrationContract.Presenter is requested.
     */
    @ActivityScoped
    @Binds
    abstract DataMigrationContract.Presenter bindDataMigrationPresenter(DataMigrationPresenter presenter);

    @ActivityScoped
    @Provides
    static RxPermissions provideRxPermissions(DataMigrationActivity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 5865, new Class[]{DataMigrationActivity.class}, RxPermissions.class)) {
            return (RxPermissions) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 5865, new Class[]{DataMigrationActivity.class}, RxPermissions.class);
        } else {
            return new RxPermissions(activity);
        }
    }

    @ActivityScoped
    @Provides
    static BluetoothDeviceAdapter provideBluetoothDeviceAdapter() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 5866, new Class[0], BluetoothDeviceAdapter.class)) {
            return (BluetoothDeviceAdapter) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 5866, new Class[0], BluetoothDeviceAdapter.class);
        } else {
            return new BluetoothDeviceAdapter();
        }
    }
}
