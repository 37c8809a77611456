/*
 * Binds MoreTopicListFragment's page state layout, refresh layout and recycler view to the views
 * with matching ids in the given root. Each lookup goes through ButterKnife's Utils, which throws
 * when a view with that id is absent or not of the expected type, naming the field in the message.
 */
package com.obvenor.bellerex.module.morelist.topic;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class MoreTopicListFragment_ViewBinding implements Unbinder {
    /**
     * Lookups run in field order, so the first missing view stops the later fields from being
     * assigned.
     */
    @UiThread
    public MoreTopicListFragment_ViewBinding(MoreTopicListFragment target, View source) {
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

