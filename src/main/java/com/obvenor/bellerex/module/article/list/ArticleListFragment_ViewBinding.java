package com.obvenor.bellerex.module.article.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.b.d_2;

import bellerex.obvenor.com.R;

public class ArticleListFragment_ViewBinding implements Unbinder {
    @UiThread
    public ArticleListFragment_ViewBinding(ArticleListFragment t, View source) {
        t.pageStateLayout = d_2.c(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        t.refreshLayout = d_2.c(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        t.recyclerView = d_2.c(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
