package com.obvenor.bellerex.module.author.withdrawal.record;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

/**
 * Assigns the page state layout, the refresh layout and the record list onto the target fragment;
 * each lookup fails with an exception naming the field if its id is absent.
 */
public class WithdrawalRecordFragment_ViewBinding implements Unbinder {

  @UiThread
  public WithdrawalRecordFragment_ViewBinding(WithdrawalRecordFragment target, View source) {
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
