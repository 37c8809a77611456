package com.obvenor.bellerex.module.web;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.CommonBaseActivity;

import lib.app.common.data.user.UserManager;
import lib.app.common.module.web.CustomChromeClient;
import lib.app.common.module.web.CustomWebViewClient;
import lib.app.common.module.web.JsInterface;
import lib.app.common.module.base.BasePresenter2;
import lib.app.common.util.StatusBarUtils;

import bellerex.obvenor.com.R;

public class WebActivity extends CommonBaseActivity<BasePresenter2> {

    @BindView
    public X5WebView mWebView;

    public UserManager tokenStore;

    public String pageTitle;

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void closeActivity() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);


        boolean isFullscreen = getIntent().getBooleanExtra("fullscreen", false);
        if (isFullscreen) {
            StatusBarUtils.setFullscreen(this);
            toolbar.setVisibility(View.GONE);
        }

        // 设置标题
        pageTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            setTitle(pageTitle);
        }

        // 设置web客户端
        mWebView.setWebChromeClient(new CustomChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(pageTitle) && !TextUtils.isEmpty(title)) {
                    pageTitle = title;
                    WebActivity.this.setTitle(title);
                }
            }
        });

        mWebView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                view.evaluateJavascript("javascript:typeof(shareAction)", value -> {
                    if ("\"function\"".equals(value)) {
                        runOnUiThread(() -> {
                            if (toolbar.getMenu().size() == 0) {
                                getMenuInflater().inflate(R.menu.web, toolbar.getMenu());
                            }
                        });
                    }
                });
            }
        });

        // js 交互
        mWebView.addJavascriptInterface(new JsInterface(mWebView), "bellerex");

        Uri data = getIntent().getData();
        if (data != null) {
            String url = appendToken(data).toString();
            mWebView.loadUrl(url);
        }
    }


    public Uri appendToken(Uri link) {
        String token = tokenStore.getToken();
        if (TextUtils.isEmpty(token)) {
            return link;
        }
        return link.buildUpon().appendQueryParameter("token", token).build();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            mWebView.evaluateJavascript("javascript:shareAction();", null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
