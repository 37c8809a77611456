/*
 * Screen for moving data between devices over Bluetooth. After the runtime permissions are granted
 * it asks the presenter to initialize. One row turns the switch on and has the presenter open
 * Bluetooth to receive, and another clears the list and starts a scan. The presenter calls back
 * through the View methods to add found devices, show the device name, toggle the loading dialog
 * and report completion. Tapping a found device asks for confirmation, then stops the scan and
 * connects.
 */
package com.obvenor.bellerex.module.settings.migration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.loading.LoadingDialog;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class DataMigrationActivity extends CommonBaseActivity<DataMigrationContract.Presenter>
        implements DataMigrationContract.View {

    @BindView(R.id.tv_device_name)
    public TextView tvDeviceName;
    @BindView(R.id.swt_receive_data)
    public Switch swtReceiveData;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public BluetoothDeviceAdapter deviceAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Handle of the timer that turns the receive switch off again; it is kept so that onDestroy
     * can cancel it.
     */
    private Disposable receiveTimer;

    @Inject
    public RxPermissions mRxPermissions;

    @OnClick(R.id.ll_receive_data)
    public void receiveData() {
        // The switch doubles as the state: while it is on, a second tap only shows a toast and
        // does not open Bluetooth again.
        if (swtReceiveData.isChecked()) {
            ToastUtils.show(this, "蓝牙设备已开启，正在等待连接..");
        } else {
            swtReceiveData.setChecked(true);
            // The timer below emits on a background scheduler, so observeOn moves the switch reset
            // onto the main thread, where views may be changed.
            presenter.openBluetooth();
            // Reset the switch after 300 seconds
            receiveTimer = Observable.timer(300L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n -> swtReceiveData.setChecked(false));
        }
    }

    @OnClick(R.id.ll_migrate_data)
    public void migrateData() {
        // Clearing first keeps devices from an earlier scan out of the list; bluetoothDeviceFound
        // then appends each new result.
        deviceAdapter.clear();
        presenter.startDiscovery();
    }

    /**
     * CheckResult is suppressed because the Disposable of the permission subscription is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_migration);
        ButterKnife.bind(this);

        // Bluetooth is set up only when the permission result is granted; a refusal or an error
        // finishes the activity instead. From Android 12 the radio's calls need the Bluetooth
        // permissions at run time too.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}
                : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        mRxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        presenter.initialize();
                    } else {
                        finish();
                    }
                }, throwable -> {
                    Logger.e(throwable, "");
                    finish();
                });

        // The list gets its adapter here, so rows can appear only after onCreate has run;
        // bluetoothDeviceFound and migrateData use this same instance.
        deviceAdapter = new BluetoothDeviceAdapter();
        recyclerView.setAdapter(deviceAdapter);
        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            // The position is the adapter position, and the label uses the same name-or-address
            // fallback as the adapter rows.
            BluetoothDevice device = deviceAdapter.get(position);
            String name;
            if (!TextUtils.isEmpty(device.getName())) {
                name = device.getName();
            } else {
                name = device.getAddress();
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("是否连接此设备：\n");
            SpannableString spannableString = new SpannableString(name);
            // The span covers indices 0 up to name.length() of the label alone, so after
            // appending, only the device label is green and the prompt line is not.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
                    0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.tips)
                    .setMessage(spannableStringBuilder)
                    .setPositiveButton("连接", (dialog, which) -> {
                        // Discovery is cancelled before connecting because an ongoing scan slows
                        // Bluetooth connections.
                        presenter.cancelDiscovery();
                        presenter.connect(device);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void setDeviceName(String deviceName) {
        tvDeviceName.setText(deviceName);
    }

    @Override
    public void bluetoothDeviceFound(BluetoothDevice device) {
        deviceAdapter.add(device);
    }

    @Override
    public void initialized() {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void syncDataComplete() {
        ToastUtils.show(this, "同步数据完毕，请重启应用");
    }

    @Override
    public void migrateDataComplete() {
        ToastUtils.show(this, "迁移数据完毕！");
    }

    @Override
    public void onDestroy() {
        // The timer exists only once the receive row has been tapped, hence the null check;
        // disposing keeps the switch reset from running after the screen is gone.
        if (receiveTimer != null) {
            receiveTimer.dispose();
        }
        super.onDestroy();
    }
}
