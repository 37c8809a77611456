package com.obvenor.bellerex.widget.richeditor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the editor page in its view (links do not navigate) and tells the view's init listener
 * when the page has loaded.
 */
public class EditorWebViewClient extends WebViewClient {

    private final RichTextView richTextView;

    public EditorWebViewClient(RichTextView richTextView) {
        this.richTextView = richTextView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (richTextView.initListener != null) {
            richTextView.initListener.onInit();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
