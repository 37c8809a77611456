package com.obvenor.bellerex.module.author.applysign;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.web.X5WebView;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * First step: shows the agreement page in a web view.
 */
public class ApplysignStep1Fragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.web_view) public X5WebView webView;

    public ApplysignStep1Fragment() {
        super(R.layout.fragment_applysign_step1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Every link the page tries to open is handed to Navigator. Returning true stops the web
        // view from loading it itself, so this page stays shown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Navigator.go(webView.getContext(), url);
                return true;
            }
        });
        webView.loadUrl("http://sign.example/act/info/46");
    }
}
