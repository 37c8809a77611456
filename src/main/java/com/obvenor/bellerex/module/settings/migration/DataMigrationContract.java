/*
 * Pairs the view and presenter of the data migration screen: the presenter drives Bluetooth setup,
 * discovery and transfer, and reports progress back through the view's callbacks.
 */
package com.obvenor.bellerex.module.settings.migration;

import android.bluetooth.BluetoothDevice;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface DataMigrationContract {

  /**
   * Also supplies activity lifecycle events, so work can be tied to the activity's lifecycle.
   */
  interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
    void initialized();

    void bluetoothDeviceFound(BluetoothDevice device);

    void showLoading();

    void hideLoading();

    void setDeviceName(String name);

    void syncDataComplete();

    void migrateDataComplete();
  }

  interface Presenter extends BasePresenter<View> {
    void initialize();

    void openBluetooth();

    void startDiscovery();

    void cancelDiscovery();

    void connect(BluetoothDevice device);
  }
}
