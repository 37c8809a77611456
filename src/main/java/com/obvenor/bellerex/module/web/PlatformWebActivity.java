/*
 * Closes the web screen by returning to the site it was launched on rather than going back one
 * page or leaving. It keeps the Uri the activity was started with, and on close searches the
 * history for the nearest earlier page on that same authority.
 */
package com.obvenor.bellerex.module.web;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebBackForwardList;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.utils.UriUtils;

public class PlatformWebActivity extends WebActivity {

    public Uri launchUri;

    @Override
    public void closeActivity() {

        WebBackForwardList backForwardList = mWebView.copyBackForwardList();
        int offset = -1;
        // Offsets count back from the current entry (-1, -2 and so on) until the WebView reports
        // none is left. For example, with history a.com/1, b.com/x, b.com/y and launch host a.com,
        // it jumps by -2. With no match, or a null launchUri, the parent's close applies.
        while (mWebView.canGoBackOrForward(offset)) {
            String hisUrl = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() + offset).getUrl();
            Uri hisUri = UriUtils.parse(hisUrl);
            if (hisUri != null && launchUri != null && TextUtils.equals(hisUri.getAuthority(), launchUri.getAuthority())) {
                mWebView.goBackOrForward(offset);
                return;
            }
            offset--;
        }

        super.closeActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate has loaded the page; this is the Uri before appendToken adds
        // its query, so its authority is the loaded page's.
        launchUri = getIntent().getData();
    }
}
