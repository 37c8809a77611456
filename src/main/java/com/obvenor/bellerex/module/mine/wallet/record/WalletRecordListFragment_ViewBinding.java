/*
 * Resolves WalletRecordListFragment's refresh layout, page state layout and recycler view by ID
 * from the fragment's view, throwing with the quoted field name if one is missing or of the wrong
 * type. No click bindings are made here, since the fragment sets its listeners itself in
 * onViewCreated.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class WalletRecordListFragment_ViewBinding implements Unbinder {

    @UiThread
    public WalletRecordListFragment_ViewBinding(WalletRecordListFragment target, View source) {
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    /**
     * Nothing is released; the fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
