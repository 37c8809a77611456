/*
 * Binds WebActivity's web view: the constructor finds the view with id web_view in source and
 * stores it in mWebView, failing if it is missing or is not an X5WebView.
 */
package com.obvenor.bellerex.module.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class WebActivity_ViewBinding implements Unbinder {
  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", X5WebView.class);
  }

  @Override
  public void unbind() {
  }

  
}
