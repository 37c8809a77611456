/*
 * Assigns MsgTypeFragment's refreshLayout, pageStateLayout and recyclerView from the inflated
 * view. The fragment's ButterKnife.bind call reaches this binding. Each lookup throws if its id is
 * missing or has another class.
 */
package com.obvenor.bellerex.module.message.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class MsgTypeFragment_ViewBinding implements Unbinder {
  @UiThread
  public MsgTypeFragment_ViewBinding(MsgTypeFragment target, View source) {
    // All three lookups require the view, so fragment_refresh_list must contain refresh_layout,
    // page_state_layout and recycler_view with these exact types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
