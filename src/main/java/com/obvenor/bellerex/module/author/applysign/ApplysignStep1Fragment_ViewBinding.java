/*
 * Binds ApplysignStep1Fragment's web view. It looks up R.id.web_view in the fragment's view,
 * requires it to be an X5WebView and assigns it to webView, throwing if the view is absent.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.module.web.X5WebView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ApplysignStep1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public ApplysignStep1Fragment_ViewBinding(ApplysignStep1Fragment target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
  }
}
