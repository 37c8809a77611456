package com.obvenor.bellerex.module.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.module.share.BaseShareInfo;
import com.obvenor.bellerex.module.share.ShareActionSheetFragment;

/**
 * The "bellerex" object of the app's web pages. A page that offers sharing defines shareAction()
 * (WebActivity's share menu calls it) and hands what to share back through share(); open() opens
 * an app link (bellerex://..., or a page) through Navigator. Calls arrive on a binder thread and
 * are moved to the main thread.
 */
public class JsInterface {

    private final WebView webView;

    public JsInterface(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void share(String title, String text, String url, String imageUrl) {
        webView.post(() -> {
            if (!(webView.getContext() instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity activity = (FragmentActivity) webView.getContext();
            BaseShareInfo shareInfo = new BaseShareInfo(activity) {
            };
            shareInfo.title = title;
            shareInfo.text = text;
            shareInfo.url = url;
            shareInfo.imageUrl = imageUrl;
            ShareActionSheetFragment fragment = new ShareActionSheetFragment();
            fragment.setShareParams(shareInfo);
            fragment.show(activity.getSupportFragmentManager(), "web_share");
        });
    }

    @JavascriptInterface
    public void open(String url) {
        webView.post(() -> Navigator.go(webView.getContext(), url));
    }
}
