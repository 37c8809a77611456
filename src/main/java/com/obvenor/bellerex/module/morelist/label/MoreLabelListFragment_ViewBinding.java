/*
 * Looks up the fragment's page-state layout, refresh layout and recycler view in the inflated view
 * and assigns them to its public fields. Each lookup is required and typed, so a missing or
 * mistyped id fails the binding. unbind does nothing, so the fields keep their views after the
 * fragment's view is gone.
 */
package com.obvenor.bellerex.module.morelist.label;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bellerex.obvenor.com.R;

public class MoreLabelListFragment_ViewBinding implements Unbinder {
    @UiThread
    public MoreLabelListFragment_ViewBinding(MoreLabelListFragment target, View source) {
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The recycler is cast to XRecyclerView, the type that provides the item-click listener
        // the fragment sets.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
