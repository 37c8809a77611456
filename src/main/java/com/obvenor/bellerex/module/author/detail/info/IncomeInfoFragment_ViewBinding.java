/*
 * Attaches IncomeInfoFragment's page state layout, refresh layout and recycler view to views under
 * the source view, which is the fragment's root view when called through ButterKnife.bind in
 * onViewCreated.
 */
package com.obvenor.bellerex.module.author.detail.info;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class IncomeInfoFragment_ViewBinding implements Unbinder {
    @UiThread
    public IncomeInfoFragment_ViewBinding(IncomeInfoFragment target, View source) {
        // Each lookup is required, so fragment_refresh_list must contain all three ids with these
        // types or binding throws.
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
