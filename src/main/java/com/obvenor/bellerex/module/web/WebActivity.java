/*
 * Hosts a web page in an X5WebView, optionally fullscreen. onCreate reads the intent's Uri,
 * fullscreen flag and title, installs clients that fill in the title and reveal a share item, then
 * loads the Uri with the account token appended for the app's own hosts. The share item calls the
 * page's shareAction function, and back or close steps back through the page history before
 * finishing.
 */
package com.obvenor.bellerex.module.web;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class WebActivity extends CommonBaseActivity<DefaultPresenter> {

    /**
     * Hosts of the app's own pages (those its screens open here, the API and the site); only links
     * to these get the account token.
     */
    private static final List<String> TOKEN_HOSTS = Arrays.asList("app.example", "app.community.example",
            "app.service.example", "app.portal.example", Uri.parse(Constants.BASE_URL).getHost(), Constants.WEBSITE_WITHOUT_SCHEME);

    @BindView(R.id.web_view)
    public X5WebView mWebView;

    @Inject
    public Preferences mPreferences;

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
        // The WebView pauses before the activity does and resumes after it, mirroring the
        // lifecycle order.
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
            // Fullscreen hides both the status bar and the toolbar; a missing extra counts as
            // false.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
                // Only fills in a title when none came with the intent, so an explicit title
                // always wins and the first non-empty page title then sticks for later pages.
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

                // typeof answers as a JSON string, so a page defining shareAction yields
                // "function" with its quote marks. The menu is inflated only while empty, so
                // repeated page loads do not add the share item twice, and the toolbar is touched
                // on the UI thread.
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

        // Without a data Uri nothing is loaded.
        Uri data = getIntent().getData();
        if (data != null) {
            String url = appendToken(data).toString();
            mWebView.loadUrl(url);
        }
    }


    public Uri appendToken(Uri link) {
        String token = mPreferences.getAccountToken();
        if (TextUtils.isEmpty(token) || !TOKEN_HOSTS.contains(link.getHost())) {
            return link;
        }
        return link.buildUpon().appendQueryParameter("token", token).build();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Calls the same shareAction whose presence made onPageFinished show this item.
        if (item.getItemId() == R.id.action_share) {
            mWebView.evaluateJavascript("javascript:shareAction();", null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
