package com.obvenor.bellerex.module.album.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * The three ids must exist in whatever layout the fragment inflates. The quoted strings name the
 * target fields and should follow any rename.
 */
public class AlbumListFragment_ViewBinding implements Unbinder {

    @UiThread
    public AlbumListFragment_ViewBinding(AlbumListFragment target, View view) {
        target.pageStateLayout = d_2.c(view, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.refreshLayout = d_2.c(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = d_2.c(view, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

}
