/*
 * Binds LabelListFragment's three view fields from an inflated view and clears them again. The
 * constructor looks up each view by id and casts it to its field's type. unbind() nulls the same
 * fields and drops the target, so the target reference also serves as the bound flag.
 */
package com.obvenor.bellerex.module.label.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class LabelListFragment_ViewBinding implements Unbinder {
  private LabelListFragment target;

  @UiThread
  public LabelListFragment_ViewBinding(LabelListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the source view or has another type; the quoted
    // field name goes into that error.
    target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    LabelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageStateLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
