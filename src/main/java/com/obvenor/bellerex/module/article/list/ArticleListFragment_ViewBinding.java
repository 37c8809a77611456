/*
 * Fills ArticleListFragment's three view fields from the inflated layout and clears them again on
 * unbind. findRequiredViewAsType throws if an id is missing or its view has another type, naming
 * the quoted field in the message.
 */
package com.obvenor.bellerex.module.article.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ArticleListFragment_ViewBinding implements Unbinder {
    private ArticleListFragment target;

    @UiThread
    public ArticleListFragment_ViewBinding(ArticleListFragment t, View source) {
        this.target = t;

        t.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        t.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        t.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ArticleListFragment target = this.target;
        // unbind works only once: the target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageStateLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
