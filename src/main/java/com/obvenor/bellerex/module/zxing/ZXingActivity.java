/*
 * Runs a camera QR scanner and routes what it reads. Each start asks for camera permission, and
 * scanning begins only once permission is granted; stop and destroy release the camera. A scanned
 * web-auth link is checked with the server and, if valid, opens ZXingLoginActivity with its
 * serialId. Other http, https or bellerex links go to Navigator, and any other text is shown as-is
 * in ZXingResultActivity.
 */
package com.obvenor.bellerex.module.zxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.NULL;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ZXingActivity extends CommonBaseActivity<DefaultPresenter>
        implements QRCodeView.Delegate {

    @BindView(R.id.zxing_view)
    public ZXingView zXingView;

    @Inject
    public ApiService mApiService;

    @Override
    public void onStart() {
        super.onStart();
        // Asked on every start; the answer, under request code 1, is what starts scanning again
        // after onStop has turned the camera off.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.CAMERA
                },
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request, which gives an empty grantResults, leaves the scanner
        // idle.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 已获得相机权限，开始扫描
            zXingView.startSpotAndShowRect();
        }
    }

    @Override
    public void onStop() {
        zXingView.stopCamera();  // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    public void onDestroy() {
        zXingView.onDestroy();  // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setStatusBarColor(this, 0xFF151515);


        setContentView(R.layout.activity_zxing);
        ButterKnife.bind(this);

        // Scan outcomes and camera errors come back through the QRCodeView.Delegate methods below.
        zXingView.setDelegate(this);
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        // Gives the toolbar a light back icon on black with no title; a null toolbar skips the
        // styling but still reaches the base call.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_light);
            toolbar.setBackgroundColor(Color.BLACK);
            toolbar.setTitle("");
        }
        super.setSupportActionBar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_base2;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // 处理扫描结果
        if (!TextUtils.isEmpty(result)) {

            Uri uri = Uri.parse(result);
            // Links Navigator can open: http(s) and bellerex://
            String scheme = uri.getScheme();
            if (Navigator.SCHEME_HTTP.equalsIgnoreCase(scheme) || Navigator.SCHEME_HTTPS.equalsIgnoreCase(scheme)
                    || Navigator.SCHEME_BELLEREX.equalsIgnoreCase(scheme)) {
                if ("web-auth".equalsIgnoreCase(uri.getAuthority())) {
                    String serialId = Navigator.getQueryByName(uri, "serialId");
                    // 检查是否有效
                    mApiService.checkWebAuth(serialId)
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Consumer<NULL>) n -> {
                                // 进入授权页面
                                Intent intent = new Intent(this, ZXingLoginActivity.class);
                                // Key "id" is the one ZXingLoginActivity reads into serialId; this
                                // is the only path on which the scanner finishes itself.
                                intent.putExtra("id", serialId);
                                startActivity(intent);
                                finish();
                            }, (Consumer<Throwable>) e -> {
                                // Server errors are told apart by code; anything that is not an
                                // ApiServiceException goes to ThrowableHandler without restarting
                                // the scan.
                                if (e instanceof ApiServiceException) {
                                    int code = ((ApiServiceException) e).getCode();
                                    if (code == 403) {
                                        ToastUtils.show(this, "二维码已失效", Toast.LENGTH_LONG);
                                    } else {
                                        ToastUtils.show(this, ((ApiServiceException) e).getErrMsg(), Toast.LENGTH_LONG);
                                        // A spent code (403) would only be scanned again; any other answer lets the user retry
                                        zXingView.startSpotAndShowRect();
                                    }
                                } else {
                                    ThrowableHandler.handle(e);
                                }
                            });
                } else {
                    // The raw scanned string is passed, not the parsed Uri, and this screen stays
                    // open behind the new one.
                    Navigator.go(this, result);
                }
            } else {
                // Gets the unparsed text under "data", the key ZXingResultActivity reads.
                Intent intent = new Intent(this, ZXingResultActivity.class);
                intent.putExtra("data", result);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // 处理打开相机出错
        ToastUtils.show(this, "打开相机异常");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }
}
