package com.obvenor.bellerex.module.user.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Fills the three list views by ID. unbind does nothing, so the fields keep their views.
 */
public class UserListFragment_ViewBinding implements Unbinder {
  @UiThread
  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    target.pageStateLayout = d_2.c(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = d_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
