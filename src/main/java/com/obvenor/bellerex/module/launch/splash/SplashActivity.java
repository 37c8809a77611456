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

import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.launch.ad.SplashAdActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeService;

import app.internal.impl.router.UrlRouter;
import app.internal.impl.common.deeplink.DeepLinkHandler;
import app.internal.impl.module.launch.splash.SplashPresenter;
import app.internal.impl.module.launch.splash.SplashView;
import app.internal.impl.util.StatusBarUtils;

import bellerex.obvenor.com.R;

/**
 * Launch screen: routes a deep link if there is one, otherwise opens the splash ad screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {
    public static final String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.ad_layout)
    public FrameLayout adLayout;

    @Override
    public void navigateNext() {
        // Both branches finish, so the splash never stays on the back stack.
        if (handleDeepLink(getIntent())) {
            Log.i(TAG, "redirect");
            finish();
        } else {
            startActivity(new Intent(this, SplashAdActivity.class));
            finish();
        }
    }

    public final boolean handleDeepLink(Intent intent) {
        // The data URI of getIntent() is tried first, then the URI DeepLinkHandler resolves from
        // intent. Only a URI UrlRouter can route counts.
        Uri uri = getIntent().getData();
        if (uri != null && UrlRouter.canRoute(uri)) {
            UrlRouter.route(this, uri);
            return true;
        }
        uri = new DeepLinkHandler(intent).resolve(this);
        if (uri != null && UrlRouter.canRoute(uri)) {
            UrlRouter.route(this, uri);
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setup(this);
        int flags = getIntent().getFlags();
        // 判断 当前启动方式 Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT 是否有确定的位域中的一个或多个 ，然后通过按位运算返回当前操作结果
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            handleDeepLink(getIntent());// 从深度链接处理意图
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        presenter.start();
    }

    @Override
    public void startUpgradeService() {
        // If the service fails to start, the error is logged and launch goes on.
        try {
            startService(new Intent(this, UpgradeService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
