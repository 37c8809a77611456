/*
 * Runs the startup screen. It first asks for storage and phone-state permissions, and on Android
 * 6.0 and later also for the overlay permission. It then starts the X5 web core and asks the
 * presenter to check for new data. The presenter is attached in onCreate and detached in
 * onDestroy, and it later calls back updateData, startLoginActivity or startMainActivity. The last
 * two choose between the guide screen and the login or main screen, then close this activity. A
 * denial or an error closes the activity without going further.
 */
package com.obvenor.bellerex.module.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.LoadingDialogTransformer;
import com.obvenor.bellerex.common.LoadingTransformer;
import com.obvenor.bellerex.common.RxOverlayPermissions;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.guide.GuideActivity;
import com.obvenor.bellerex.module.login.LoginActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes before
        // any layout, presenter or permission request is set up, so the startup flow does not
        // start.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The view has to be attached before the permission chain, because checkData and every
        // later callback reach this activity through the presenter.
        mPresenter.takeView(this);

        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE)
                .flatMap(aBoolean -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 6.0时
                        // 先要有读写手机权限才行
                        if (aBoolean) {// 读写手机权限开了才申请悬浮框权限
                            return new RxOverlayPermissions(this)
                                    .request()
                                    .flatMap(aBoolean1 -> Observable.just(true));
                        } else {// 请求失败了
                            return Observable.just(false);
                        }
                    } else {// 6.0以下版本时，不用请求悬浮权限
                        return Observable.just(aBoolean);// 就直接返回读写手机的权限结果
                    }
                })
                .subscribe(aBoolean -> {
                    if (aBoolean) {// 都请求成功了
                        initX5Environment();
                        mPresenter.checkData();// 初始化数据
                    } else {// 请求失败
                        finish();
                    }
                }, throwable -> {
                    ThrowableHandler.handle(throwable);
                    finish();
                });
    }

    /**
     * Allows the core download over mobile data and registers the listener before initialization
     * starts, so download and install progress is logged from the beginning. The
     * view-initialization result is only logged, and it does not affect navigation.
     */
    private void initX5Environment() {
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                if (b) {
                    Logger.d("== x5内核加载成功 ==");
                } else {
                    Logger.d("== x5内核加载失败 ==");
                }
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        TbsListener tbsListener = new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Logger.d("x5内核下载完成");
            }

            @Override
            public void onInstallFinish(int i) {
                Logger.d("x5内核安装完成");
            }

            @Override
            public void onDownloadProgress(int i) {
                Logger.d("x5内核正在下载：" + i + "%");
            }
        };

        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(tbsListener);
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
    }

    /**
     * The presenter calls this when the server's data version differs from the stored one; it
     * starts the full data reload.
     */
    @Override
    public void updateData() {
        mPresenter.loadData();
    }

    /**
     * isFirstLaunch also clears the guide flag, so the guide appears only once. Here the guide
     * gets type 0 and in startMainActivity it gets type 1, which tells the two paths apart.
     */
    @Override
    public void startLoginActivity() {
        if (mPresenter.isFirstLaunch()) {
            Intent guide2Intent = new Intent(this, GuideActivity.class);
            guide2Intent.putExtra("type", 0);
            startActivity(guide2Intent);
            finish();
        } else {
            Intent signInIntent = new Intent(this, LoginActivity.class);
            startActivity(signInIntent);
            finish();
        }
    }

    @Override
    public void startMainActivity() {
        if (mPresenter.isFirstLaunch()) {
            Intent guide3Intent = new Intent(this, GuideActivity.class);
            guide3Intent.putExtra("type", 1);
            startActivity(guide3Intent);
            finish();
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
            finish();
        }
    }

    /**
     * Used by the presenter's loadData, so that a loading dialog tied to this activity is shown
     * while the reload runs.
     */
    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    /**
     * Detaching the view makes the presenter's delayed navigation skip its call once the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }
}
