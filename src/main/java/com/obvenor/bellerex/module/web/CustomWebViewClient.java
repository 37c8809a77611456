package com.obvenor.bellerex.module.web;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvenor.bellerex.common.Navigator;

/**
 * Page links stay in the web view; links into the app (bellerex://...) open the app's screen
 * through Navigator.
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (Navigator.SCHEME_BELLEREX.equalsIgnoreCase(uri.getScheme())) {
            Navigator.go(view.getContext(), url);
            return true;
        }
        return false;
    }
}
