/*
 * Binds the three view fields of CircleListFragment from an inflated layout and clears them again
 * on unbind. Binding looks up each id in the source view and throws an exception naming the field
 * if a view is missing or has the wrong type.
 */
package com.obvenor.bellerex.module.circle.list;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleListFragment_ViewBinding implements Unbinder {
  private CircleListFragment target;

  public CircleListFragment_ViewBinding(CircleListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.ivNegativeHolder = Utils.findRequiredViewAsType(source, R.id.iv_negative_holder, "field 'ivNegativeHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleListFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared before the fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivNegativeHolder = null;
  }
}
