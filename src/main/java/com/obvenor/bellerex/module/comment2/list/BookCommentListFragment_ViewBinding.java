/*
 * ButterKnife view binding for BookCommentListFragment. The constructor looks up the refresh
 * layout, page-state layout and recycler view in the given view and stores them in the fragment's
 * fields, failing if any is missing or of another type. unbind clears those fields and forgets the
 * fragment, so a second call does nothing.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class BookCommentListFragment_ViewBinding implements Unbinder {

    private BookCommentListFragment target;

    @UiThread
    public BookCommentListFragment_ViewBinding(BookCommentListFragment fragment, View source) {
        this.target = fragment;
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        // Releases the bound views
        BookCommentListFragment fragment = target;
        target = null;
        if (fragment != null) {
            fragment.refreshLayout = null;
            fragment.pageStateLayout = null;
            fragment.recyclerView = null;
        }
    }
}
