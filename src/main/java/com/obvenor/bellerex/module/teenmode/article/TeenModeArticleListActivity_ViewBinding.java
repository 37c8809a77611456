package com.obvenor.bellerex.module.teenmode.article;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import bind.internal.ClickListener;
import bind.internal.ButterKnifeUtils;

import bellerex.obvenor.com.R;

public class TeenModeArticleListActivity_ViewBinding implements Unbinder {
  @UiThread
  public TeenModeArticleListActivity_ViewBinding(final TeenModeArticleListActivity target, View source) {
    target.toolbar = ButterKnifeUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_exit, "method 'onBackPressed'");
    view.setOnClickListener(new ClickListener() {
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
