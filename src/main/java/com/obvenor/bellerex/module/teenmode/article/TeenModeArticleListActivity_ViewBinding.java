/*
 * Wires the activity's views by looking up the required toolbar and the exit view in the given
 * root. Debounced clicks on the exit view go to onBackPressed, so tapping exit follows the same
 * path as the back key. unbind does nothing, so the references stay set.
 */
package com.obvenor.bellerex.module.teenmode.article;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class TeenModeArticleListActivity_ViewBinding implements Unbinder {
  @UiThread
  public TeenModeArticleListActivity_ViewBinding(final TeenModeArticleListActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if tv_exit is absent from the layout instead of returning null.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onBackPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
