package com.obvenor.bellerex.module.publisher.draftbox;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Assigns DraftBoxActivity's page state layout and recycler view from their ids. The quoted names
 * must match its fields.
 */
public class DraftBoxActivity_ViewBinding implements Unbinder {
    @UiThread
    public DraftBoxActivity_ViewBinding(DraftBoxActivity target, View source) {
        target.pageStateLayout = d_2.c(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }
}
