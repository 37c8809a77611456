package com.obvenor.bellerex.module.web;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the app's web pages; WebActivity overrides onReceivedTitle.
 */
public class CustomChromeClient extends WebChromeClient {
}
