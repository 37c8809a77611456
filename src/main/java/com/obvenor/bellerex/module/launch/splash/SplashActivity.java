/*
 * First screen at launch; it holds back start-up until the privacy policy is accepted, then hands
 * off to a deep link or the splash ad. onCreate either asks the presenter for the policy, which
 * arrives in setPrivacyPolicy as a dialog, or initialises libraries and calls presenter.checkData
 * straight away. updateData and startMainActivity are presenter callbacks that continue that
 * chain. startMainActivity starts the upgrade service, then routes a deep link if one resolves,
 * else opens SplashAdActivity; either way it finishes.
 */
package com.obvenor.bellerex.module.launch.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.launch.ad.SplashAdActivity;
import com.obvenor.bellerex.module.launch.splash.policy.PrivacyPolicyDialog;
import com.obvenor.bellerex.module.upgrade.UpgradeService;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {
    public static final String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.ad_layout)
    public FrameLayout adLayout;

    @Inject
    public RxPermissions mRxPermissions;

    @Override
    public void startMainActivity() {
        // The upgrade service starts before either branch, so it runs whether or not a deep link
        // is followed.
        startUpgradeService();
        if (handleDeepLink(getIntent())) {
            Log.i(TAG, "redirect");
            finish();
        } else {
            startActivity(new Intent(this, SplashAdActivity.class));
            finish();
        }
    }

    public final boolean handleDeepLink(Intent intent) {
        // The data URI of getIntent() is tried first, then the link Navigator.resolve finds in
        // intent (its "url" extra). Only a URI Navigator can route counts.
        Uri uri = getIntent().getData();
        if (uri != null && Navigator.canRoute(uri)) {
            Navigator.go(this, uri.toString());
            return true;
        }
        uri = Navigator.resolve(intent);
        if (uri != null && Navigator.canRoute(uri)) {
            Navigator.go(this, uri.toString());
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        int flags = getIntent().getFlags();
        // 判断 当前启动方式 Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT 是否有确定的位域中的一个或多个 ，然后通过按位运算返回当前操作结果
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            handleDeepLink(getIntent());// 从深度链接处理意图
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The privacy policy is asked once; the data check runs after it is agreed.
        if (presenter.showPrivacyPolicy(false)) {
            // In this branch the library setup and checkData run later, from the dialog's positive
            // button.
            presenter.loadPrivacyPolicy();
        } else {
            ((AppContext) getApplication()).initLibraries();
            presenter.checkData();
        }
    }

    @Override
    public void setPrivacyPolicy(CharSequence title, CharSequence content) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        dialog.title = title;
        dialog.message = content;
        dialog.setPositiveClickListener((d, which) -> {
            // Runs in the same order as the accepted path in onCreate: showPrivacyPolicy(true),
            // then library setup, then checkData.
            presenter.showPrivacyPolicy(true);
            ((AppContext) getApplication()).initLibraries();
            presenter.checkData();
        });
        // Declining closes the splash without initialising libraries or checking data.
        dialog.setNegativeClickListener((d, which) -> finish());
        dialog.show(getSupportFragmentManager(), "privacy_policy");
    }

    @Override
    public void updateData() {
        // The presenter's data update is passed straight back to loadData.
        presenter.loadData();
    }

    public void startUpgradeService() {
        // Any exception from startService is printed and ignored, so launch continues without the
        // upgrade service.
        try {
            startService(new Intent(this, UpgradeService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
