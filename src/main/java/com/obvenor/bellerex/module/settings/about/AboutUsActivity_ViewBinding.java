/*
 * Wires AboutUsActivity's five TextView fields by looking each id up under the given root view.
 * The constructor does all the work, and unbind releases nothing, so the fields keep their views
 * afterwards.
 */
package com.obvenor.bellerex.module.settings.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name goes into that error message.
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvUserAgr = Utils.findRequiredViewAsType(source, R.id.tv_user_agr, "field 'tvUserAgr'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
