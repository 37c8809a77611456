/*
 * Connects UpgradeActivity's fields to its dialog layout. Four required views are looked up and
 * cast, and the upgrade and cancel buttons are both stored in fields and given debounced click
 * listeners that call upgrade and cancel. Each lookup throws an exception naming the field if the
 * id is missing or has a different type. unbind is empty, so nothing is cleared or detached.
 */
package com.obvenor.bellerex.module.upgrade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_info, "field 'tvInfo'", TextView.class);
    target.pbUpgrade = Utils.findRequiredViewAsType(source, R.id.pb_upgrade, "field 'pbUpgrade'", ProgressBar.class);
    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
    View view;
    // One lookup serves both the field and the click source, and castView checks that the found
    // view is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'upgrade'");
    target.btnUpgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'", FrameLayout.class);
    // Debouncing drops a click arriving right after another, so a double tap does not call upgrade
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
