/*
 * Drives a Bluetooth data migration between two phones for the view attached to it. The receiving
 * phone calls openBluetooth to become discoverable and wait as a server; when a zip arrives, it is
 * unpacked and merged into the local JPush folder. The sending phone discovers the receiver, and
 * connect zips that same folder and sends it through a client. takeView registers for device-found
 * broadcasts and dropView undoes this. initialize must succeed before the other operations because
 * they read mAdapter. Listener callbacks move view updates to the main thread through empty
 * Observables.
 */
package com.obvenor.bellerex.module.settings.migration;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.module.settings.migration.transfer.BluetoothClient;
import com.obvenor.bellerex.module.settings.migration.transfer.BluetoothServer;
import com.obvenor.bellerex.module.settings.migration.transfer.FileUtil;
import com.obvenor.bellerex.module.settings.migration.transfer.MigFileFilter;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class DataMigrationPresenter implements DataMigrationContract.Presenter {
  /**
   * Redirect handle read by PatchProxy at the top of each method. When PatchProxy.isSupport
   * accepts a call, PatchProxy.accessDispatch handles it with the same arguments and the method's
   * own body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Log tag shared by the server and client listeners below.
   */
  static final String TAG = DataMigrationPresenter.class.getSimpleName();

  /**
   * Used to register the broadcast receiver, start system activities, show toasts and locate the
   * temp and JPush folders; it is the constructor's only input.
   */
  private Context mContext;
  /**
   * Null until initialize runs, and it stays null on phones without Bluetooth. openBluetooth,
   * startDiscovery, cancelDiscovery and connect all dereference it, so they depend on a successful
   * initialize first.
   */
  private BluetoothAdapter mAdapter;

  /**
   * Package-visible and cleared by dropView. Asynchronous callbacks check it for null because a
   * transfer can finish after the view has been dropped.
   */
  DataMigrationContract.View mView;

  /**
   * Only the Context comes through injection; the view arrives later through takeView.
   */
  @Inject
  DataMigrationPresenter(Context context) {
    mContext = context;
  }

  /**
   * Attaches the view and starts listening on mContext for devices found by discovery.
   */
  @Override
  public void takeView(DataMigrationContract.View view) {
    if (PatchProxy.isSupport(
        new Object[] {view},
        this,
        changeQuickRedirect,
        false,
        5875,
        new Class[] {DataMigrationContract.View.class},
        Void.TYPE)) {
      PatchProxy.accessDispatchVoid(
          new Object[] {view},
          this,
          changeQuickRedirect,
          false,
          5875,
          new Class[] {DataMigrationContract.View.class},
          Void.TYPE);
    } else {
      // The registration made here is undone only in dropView, so each takeView needs a matching
      // dropView or the receiver stays registered on mContext.
      mView = view;
      // Register for broadcasts when a device is discovered
      IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
      mContext.registerReceiver(mBluetoothReceiver, filter);
    }
  }

  // Create a BroadcastReceiver for ACTION_FOUND
  final BroadcastReceiver mBluetoothReceiver =
      new BroadcastReceiver() {
        // Each anonymous class below has its own redirect handle, separate from the presenter's.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
          if (PatchProxy.isSupport(
              new Object[] {context, intent},
              this,
              changeQuickRedirect,
              false,
              5899,
              new Class[] {Context.class, Intent.class},
              Void.TYPE)) {
            PatchProxy.accessDispatchVoid(
                new Object[] {context, intent},
                this,
                changeQuickRedirect,
                false,
                5899,
                new Class[] {Context.class, Intent.class},
                Void.TYPE);
          } else {
            // Only ACTION_FOUND was registered, but the action is still checked. The found device
            // is forwarded only while a view is attached, so broadcasts arriving with no view are
            // ignored.
            String action = intent.getAction();
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
              // Get the BluetoothDevice object from the Intent
              BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
              if (mView != null) {
                mView.bluetoothDeviceFound(device);
              }
            }
          }
        }
      };

  /**
   * Must run after takeView, because mView is used unchecked, and before the other Bluetooth
   * operations. It fills mAdapter and, when Bluetooth exists, reports initialized followed by the
   * adapter's name.
   */
  @Override
  public void initialize() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5876, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5876, new Class[0], Void.TYPE);
    } else {
        // getDefaultAdapter returns null when the phone has no Bluetooth. In that case a toast is
        // shown and neither initialized nor setDeviceName reaches the view.
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter == null) {
            ToastUtils.show(mContext, "手机不支持蓝牙");
            return;
        }
        // enable only asks the system to turn Bluetooth on and returns before the adapter is on,
        // so the view is told it is initialized without waiting for that.
        if (!mAdapter.isEnabled()) {
            mAdapter.enable();
        }
        mView.initialized();
        mView.setDeviceName(mAdapter.getName());
    }
  }

  /**
   * Receiving side: makes this phone discoverable if needed, then starts a BluetoothServer that
   * stores incoming files under the temp folder. Each completed archive is unpacked and merged
   * into the local JPush folder. Loading is shown when a connection is accepted and hidden on
   * success or through transferFailed.
   */
  @Override
  public void openBluetooth() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5877, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5877, new Class[0], Void.TYPE);
    } else {
        // Discoverability is requested only when the phone is not already connectable and
        // discoverable. The system dialog asks the user to allow 300 seconds, which is five
        // minutes.
        if (mAdapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            // mContext need not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            discoverableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(discoverableIntent);
        }

        // Incoming files go to the app's temp folder, the same folder connect uses for its
        // outgoing zip.
        String tempPath = Storage.getTempDir(mContext).getAbsolutePath();
        // The server is held only by this local variable; the presenter keeps no field for it, and
        // it reaches the view only through mView.
        BluetoothServer server =
                new BluetoothServer(
                        mAdapter,
                        tempPath);
        server.setListener(
                new BluetoothServer.Listener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAccept(BluetoothSocket socket) {
                        if (PatchProxy.isSupport(
                                new Object[] {socket},
                                this,
                                changeQuickRedirect,
                                false,
                                5885,
                                new Class[] {BluetoothSocket.class},
                                Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(
                                    new Object[] {socket},
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    5885,
                                    new Class[] {BluetoothSocket.class},
                                    Void.TYPE);
                        } else {
                            Log.d(TAG, "onAccept:" + socket.getRemoteDevice().getName());
                            // The empty Observable completes at once on the main thread. This
                            // moves showLoading off whatever thread the server calls back on, and
                            // the view is checked there because it may have been dropped in
                            // between.
                            Observable.empty()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(
                                            () -> {
                                                if (PatchProxy.isSupport(
                                                        new Object[0],
                                                        this,
                                                        changeQuickRedirect,
                                                        false,
                                                        5891,
                                                        new Class[0],
                                                        Void.TYPE)) {
                                                    PatchProxy.accessDispatchVoid(
                                                            new Object[0],
                                                            this,
                                                            changeQuickRedirect,
                                                            false,
                                                            5891,
                                                            new Class[0],
                                                            Void.TYPE);
                                                } else {
                                                    if (mView == null) {
                                                        return;
                                                    }
                                                    mView.showLoading();
                                                }
                                            })
                                    .subscribe();
                        }
                    }

                    @Override
                    public void onTransferStart(File file) {
                        if (PatchProxy.isSupport(
                                new Object[] {file},
                                this,
                                changeQuickRedirect,
                                false,
                                5886,
                                new Class[] {File.class},
                                Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(
                                    new Object[] {file},
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    5886,
                                    new Class[] {File.class},
                                    Void.TYPE);
                        } else {
                            // The start of a transfer is only logged; the loading indicator
                            // already went up in onAccept.
                            Log.d(TAG, "onTransferStart");
                        }
                    }

                    @Override
                    public void onTransferComplete(File file) {
                        if (PatchProxy.isSupport(
                                new Object[] {file},
                                this,
                                changeQuickRedirect,
                                false,
                                5887,
                                new Class[] {File.class},
                                Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(
                                    new Object[] {file},
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    5887,
                                    new Class[] {File.class},
                                    Void.TYPE);
                        } else {
                            Log.d(TAG, "onTransferComplete");
                            // No subscribeOn is set, so unpacking and merging run synchronously on
                            // the thread that called onTransferComplete; only the result is moved
                            // to the main thread.
                            Observable.fromCallable(
                                            () -> {
                                                if (PatchProxy.isSupport(
                                                        new Object[] {file},
                                                        this,
                                                        changeQuickRedirect,
                                                        false,
                                                        5890,
                                                        new Class[] {File.class},
                                                        Boolean.class)) {
                                                    return (Boolean)
                                                            PatchProxy.accessDispatch(
                                                                    new Object[] {file},
                                                                    this,
                                                                    changeQuickRedirect,
                                                                    false,
                                                                    5890,
                                                                    new Class[] {File.class},
                                                                    Boolean.class);
                                                } else {
                                                    // The unpack target is the archive's own path with
                                                    // its extension removed by
                                                    // FilenameUtils.removeExtension, so it sits beside
                                                    // the archive in the temp folder.
                                                    File unzipFile =
                                                            new File(
                                                                    FilenameUtils.removeExtension(
                                                                            file.getAbsolutePath()));
                                                    FileUtil.unzipFile(file, unzipFile);
                                                    // Only the files that MigFileFilter passes are
                                                    // merged into the local JPush folder, and the
                                                    // received archive is deleted afterwards.
                                                    FileUtil.mergeFolder(
                                                            unzipFile,
                                                            Storage.getJPushDir(mContext),
                                                            new MigFileFilter());
                                                    file.delete();
                                                    // The Boolean only signals success to the
                                                    // subscriber; any exception thrown while unpacking
                                                    // or merging goes to the error consumer and then to
                                                    // transferFailed.
                                                    return true;
                                                }
                                            })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            aBoolean -> {
                                                if (PatchProxy.isSupport(
                                                        new Object[] {aBoolean},
                                                        this,
                                                        changeQuickRedirect,
                                                        false,
                                                        5889,
                                                        new Class[] {Boolean.class},
                                                        Void.TYPE)) {
                                                    PatchProxy.accessDispatchVoid(
                                                            new Object[] {aBoolean},
                                                            this,
                                                            changeQuickRedirect,
                                                            false,
                                                            5889,
                                                            new Class[] {Boolean.class},
                                                            Void.TYPE);
                                                } else {
                                                    // Success on the receiving side ends with
                                                    // syncDataComplete, while the sending side ends with
                                                    // migrateDataComplete.
                                                    if (mView != null) {
                                                        mView.hideLoading();
                                                        mView.syncDataComplete();
                                                    }
                                                }
                                            },
                                            throwable -> transferFailed(throwable));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (PatchProxy.isSupport(
                                new Object[] {throwable},
                                this,
                                changeQuickRedirect,
                                false,
                                5888,
                                new Class[] {Throwable.class},
                                Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(
                                    new Object[] {throwable},
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    5888,
                                    new Class[] {Throwable.class},
                                    Void.TYPE);
                        } else {
                            // Server errors share transferFailed with unpack failures, so both
                            // clear the loading indicator and show the failure toast.
                            transferFailed(throwable);
                        }
                    }
                });
        // The listener is set before accept, so the callbacks above are wired by the time the
        // server starts.
        server.accept();
    }
  }

  @Override
  public void startDiscovery() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5878, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5878, new Class[0], Void.TYPE);
    } else {
        // Guarded so a scan already in progress is not restarted. Found devices arrive through
        // mBluetoothReceiver, which takeView registered.
        if (!mAdapter.isDiscovering()) {
            mAdapter.startDiscovery();
        }
    }
  }

  @Override
  public void cancelDiscovery() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5879, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5879, new Class[0], Void.TYPE);
    } else {
        // Cancels only an active scan; like startDiscovery, it needs initialize to have set
        // mAdapter.
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
    }
  }

  /**
   * Sending side, taking a device such as one reported through bluetoothDeviceFound. It zips the
   * JPush folder, connects to the device and sends the zip, then deletes the zip and reports
   * migrateDataComplete. Loading appears on connect and is cleared on completion or through
   * transferFailed.
   */
  @Override
  public void connect(BluetoothDevice device) {
    if (PatchProxy.isSupport(new Object[]{device}, this, changeQuickRedirect, false, 5880, new Class[]{BluetoothDevice.class}, Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[]{device}, this, changeQuickRedirect, false, 5880, new Class[]{BluetoothDevice.class}, Void.TYPE);
    } else {
        // The JPush folder is zipped on an io thread into the temp folder under its own name plus
        // .zip, so a folder named jpush becomes temp/jpush.zip. A later call overwrites or reuses
        // that same path.
        Observable.fromCallable(
                        () -> {
                          if (PatchProxy.isSupport(
                              new Object[0],
                              this,
                              changeQuickRedirect,
                              false,
                              5884,
                              new Class[0],
                              File.class)) {
                            return (File)
                                PatchProxy.accessDispatch(
                                    new Object[0],
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    5884,
                                    new Class[0],
                                    File.class);
                          } else {
                            File sourceFile = Storage.getJPushDir(mContext);
                            File tFile =
                                new File(
                                    Storage.getTempDir(mContext), sourceFile.getName() + ".zip");
                            FileUtil.zipFile(sourceFile, tFile);
                            return tFile;
                          }
                        })
                .subscribeOn(Schedulers.io())
                .subscribe(
                        file -> {
                          if (PatchProxy.isSupport(
                              new Object[] {device, file},
                              this,
                              changeQuickRedirect,
                              false,
                              5883,
                              new Class[] {BluetoothDevice.class, File.class},
                              Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(
                                new Object[] {device, file},
                                this,
                                changeQuickRedirect,
                                false,
                                5883,
                                new Class[] {BluetoothDevice.class, File.class},
                                Void.TYPE);
                          } else {
                            // There is no observeOn before this consumer, so the client is built
                            // and connect is called on the io thread that did the zipping.
                            BluetoothClient client = new BluetoothClient(device, file);
                            client.setListener(
                                    new BluetoothClient.Listener() {
                                      public static ChangeQuickRedirect changeQuickRedirect;

                                      @Override
                                      public void onConnect(BluetoothSocket socket) {
                                        if (PatchProxy.isSupport(
                                            new Object[] {socket},
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            5892,
                                            new Class[] {BluetoothSocket.class},
                                            Void.TYPE)) {
                                          PatchProxy.accessDispatchVoid(
                                              new Object[] {socket},
                                              this,
                                              changeQuickRedirect,
                                              false,
                                              5892,
                                              new Class[] {BluetoothSocket.class},
                                              Void.TYPE);
                                        } else {
                                          Log.d(TAG, "onConnect:" + socket.getRemoteDevice().getName());
                                          // As on the server side, showLoading is posted to the
                                          // main thread and skipped when no view is attached.
                                          Observable.empty()
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .doOnComplete(
                                                  () -> {
                                                    if (PatchProxy.isSupport(
                                                        new Object[0],
                                                        this,
                                                        changeQuickRedirect,
                                                        false,
                                                        5898,
                                                        new Class[0],
                                                        Void.TYPE)) {
                                                      PatchProxy.accessDispatchVoid(
                                                          new Object[0],
                                                          this,
                                                          changeQuickRedirect,
                                                          false,
                                                          5898,
                                                          new Class[0],
                                                          Void.TYPE);
                                                    } else if (mView != null) {
                                                      mView.showLoading();
                                                    }
                                                  })
                                              .subscribe();
                                        }
                                      }

                                      @Override
                                      public void onTransferStart(File file) {
                                        if (PatchProxy.isSupport(
                                            new Object[] {file},
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            5893,
                                            new Class[] {File.class},
                                            Void.TYPE)) {
                                          PatchProxy.accessDispatchVoid(
                                              new Object[] {file},
                                              this,
                                              changeQuickRedirect,
                                              false,
                                              5893,
                                              new Class[] {File.class},
                                              Void.TYPE);
                                        } else {
                                          Log.d(TAG, "onTransferStart");
                                        }
                                      }

                                      @Override
                                      public void onTransferComplete(File file) {
                                        if (PatchProxy.isSupport(
                                            new Object[] {file},
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            5894,
                                            new Class[] {File.class},
                                            Void.TYPE)) {
                                          PatchProxy.accessDispatchVoid(
                                              new Object[] {file},
                                              this,
                                              changeQuickRedirect,
                                              false,
                                              5894,
                                              new Class[] {File.class},
                                              Void.TYPE);
                                        } else {
                                          Log.d(TAG, "onTransferComplete");
                                          // The sent zip is deleted on the thread that called
                                          // onTransferComplete; the view is then told on the main
                                          // thread that migration is complete.
                                          Observable.fromCallable(
                                                  () -> {
                                                    if (PatchProxy.isSupport(
                                                        new Object[] {file},
                                                        null,
                                                        changeQuickRedirect,
                                                        true,
                                                        5897,
                                                        new Class[] {File.class},
                                                        Boolean.class)) {
                                                      return (Boolean)
                                                          PatchProxy.accessDispatch(
                                                              new Object[] {file},
                                                              null,
                                                              changeQuickRedirect,
                                                              true,
                                                              5897,
                                                              new Class[] {File.class},
                                                              Boolean.class);
                                                    } else {
                                                      // The delete result is ignored, and the callable
                                                      // returns true either way.
                                                      file.delete();
                                                      return true;
                                                    }
                                                  })
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(
                                                  aBoolean -> {
                                                    if (PatchProxy.isSupport(
                                                        new Object[] {aBoolean},
                                                        this,
                                                        changeQuickRedirect,
                                                        false,
                                                        5896,
                                                        new Class[] {Boolean.class},
                                                        Void.TYPE)) {
                                                      PatchProxy.accessDispatchVoid(
                                                          new Object[] {aBoolean},
                                                          this,
                                                          changeQuickRedirect,
                                                          false,
                                                          5896,
                                                          new Class[] {Boolean.class},
                                                          Void.TYPE);
                                                    } else if (mView != null) {
                                                      mView.hideLoading();
                                                      mView.migrateDataComplete();
                                                    }
                                                  });
                                        }
                                      }

                                      @Override
                                      public void onError(Throwable throwable) {
                                        if (PatchProxy.isSupport(
                                            new Object[] {throwable},
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            5895,
                                            new Class[] {Throwable.class},
                                            Void.TYPE)) {
                                          PatchProxy.accessDispatchVoid(
                                              new Object[] {throwable},
                                              this,
                                              changeQuickRedirect,
                                              false,
                                              5895,
                                              new Class[] {Throwable.class},
                                              Void.TYPE);
                                        } else {
                                          // Client errors go through the same failure path as
                                          // server errors.
                                          transferFailed(throwable);
                                        }
                                      }
                                    });
                            client.connect();
                          }
                        },
                        throwable -> {
                          // Reached when zipping fails or the consumer above throws. Unlike
                          // transferFailed, it does not call hideLoading; it prints the error and
                          // shows the same failure toast on the main thread.
                          throwable.printStackTrace();
                          Observable.empty()
                              .observeOn(AndroidSchedulers.mainThread())
                              .doOnComplete(() -> ToastUtils.show(mContext, "数据迁移失败"))
                              .subscribe();
                        });
    }
  }

  /**
   * Prints a failed transfer's error, then on the main thread clears the loading indicator and
   * says that the migration failed.
   */
  private void transferFailed(Throwable throwable) {
    // Callers may be on any thread, so the view and toast work is posted to the main thread. The
    // null check covers a view dropped before the failure arrived.
    throwable.printStackTrace();
    Observable.empty()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(
            () -> {
              if (mView != null) {
                mView.hideLoading();
              }
              ToastUtils.show(mContext, "数据迁移失败");
            })
        .subscribe();
  }

  @Override
  public void dropView() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5881, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5881, new Class[0], Void.TYPE);
    } else {
        // Unregister broadcast listeners
        mContext.unregisterReceiver(mBluetoothReceiver);
        // After this, pending transfer callbacks skip their view updates, though failure toasts
        // still use mContext. unregisterReceiver throws IllegalArgumentException if the receiver
        // was never registered, so dropView must follow a takeView.
        mView = null;
    }
  }
}
