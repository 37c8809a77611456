/*
 * Looks up the fragment's refresh layout, page-state layout and recycler view by id and assigns
 * them to its fields. findRequiredViewAsType throws if a view is missing or has another type.
 * unbind does nothing, so the fields keep their views after unbinding.
 */
package com.obvenor.bellerex.module.comment.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class CommentListFragment_ViewBinding implements Unbinder {
  @UiThread
  public CommentListFragment_ViewBinding(CommentListFragment target, View view) {
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.pageStateLayout = Utils.findRequiredViewAsType(view, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
