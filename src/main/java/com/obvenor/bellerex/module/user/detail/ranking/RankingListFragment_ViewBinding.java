/*
 * Connects RankingListFragment's three view fields to views in a layout: the constructor looks
 * each one up by id, and unbind clears them and detaches the target.
 */
package com.obvenor.bellerex.module.user.detail.ranking;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RankingListFragment_ViewBinding implements Unbinder {

    private RankingListFragment target;

    public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
        this.target = target;
        // Each lookup is required, so a missing id or a wrong view type fails with an error that
        // names the field from the description string.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.ivNegativeHolder = Utils.findRequiredViewAsType(source, R.id.iv_negative_holder, "field 'ivNegativeHolder'", ImageView.class);
    }

    @Override
    public void unbind() {
        RankingListFragment target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.ivNegativeHolder = null;
    }
}
