/*
 * Binds the fragment's page-state, refresh and list views by id, and later releases them. The
 * constructor finds each required view in the given root and stores it in the fragment's matching
 * field; unbind clears those fields, and it works only once.
 */
package com.obvenor.bellerex.module.album.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class AlbumListFragment_ViewBinding implements Unbinder {
    private AlbumListFragment target;

    @UiThread
    public AlbumListFragment_ViewBinding(AlbumListFragment target, View view) {
        this.target = target;

        // Each lookup requires a view with that id and the expected type; if it is missing or the
        // wrong type, it fails with a message naming the field.
        target.pageStateLayout = Utils.findRequiredViewAsType(view, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        AlbumListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws instead of running again.
        this.target = null;

        target.pageStateLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
