/*
 * Connects EventListFragment's three view fields to views in an inflated layout, and releases them
 * later.
 */
package com.obvenor.bellerex.module.events.list;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EventListFragment_ViewBinding implements Unbinder {
  private EventListFragment target;

  public EventListFragment_ViewBinding(EventListFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type; the quoted field name is used to
    // describe a failure.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.ivNegativeHolder = Utils.findRequiredViewAsType(source, R.id.iv_negative_holder, "field 'ivNegativeHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivNegativeHolder = null;
  }
}
