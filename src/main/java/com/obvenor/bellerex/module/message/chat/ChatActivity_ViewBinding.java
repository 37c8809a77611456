/*
 * Finds the four views that ChatActivity marks with @BindView inside source, by id and expected
 * type, and stores them in the activity's public fields. Utils.findRequiredViewAsType throws if a
 * view is missing or has another type. The quoted field names only label that error.
 */
package com.obvenor.bellerex.module.message.chat;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ChatActivity_ViewBinding implements Unbinder {
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emKeyboard = Utils.findRequiredViewAsType(source, R.id.em_keyboard, "field 'emKeyboard'", ChatEmoticonsKeyboard.class);
  }

  @Override
  public void unbind() {
  }
}
