package com.obvenor.bellerex.module.square.label;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.d_2;

import bellerex.obvenor.com.R;

public class SquareLabelListFragment_ViewBinding implements Unbinder {

    @UiThread
    public SquareLabelListFragment_ViewBinding(SquareLabelListFragment target, View source) {
        target.refreshLayout = d_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.pageStateLayout = d_2.c(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }
}
