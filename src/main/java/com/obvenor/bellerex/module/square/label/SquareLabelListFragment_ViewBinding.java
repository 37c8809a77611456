/*
 * Binds SquareLabelListFragment's refresh layout, page state layout and recycler view to the views
 * with matching ids in the given root view. ButterKnife's Utils throws on a missing or mismatched
 * view and names the field. The lookups run in that order, so an earlier failure leaves the later
 * fields unassigned.
 */
package com.obvenor.bellerex.module.square.label;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SquareLabelListFragment_ViewBinding implements Unbinder {

    @UiThread
    public SquareLabelListFragment_ViewBinding(SquareLabelListFragment target, View source) {
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
