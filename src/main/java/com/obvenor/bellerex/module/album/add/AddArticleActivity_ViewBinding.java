/*
 * Fills AddArticleActivity's four view fields from the given root view, and Utils raises an error
 * if any id is missing. It also sets a click listener on the order label. unbind does nothing, so
 * the fields keep their views.
 */
package com.obvenor.bellerex.module.album.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class AddArticleActivity_ViewBinding implements Unbinder {

    @UiThread
    public AddArticleActivity_ViewBinding(final AddArticleActivity target, View source) {
        target.tvArticleCount =
                Utils.findRequiredViewAsType(source, R.id.tv_article_count, "field 'tvArticleCount'", TextView.class);
        target.pageStateLayout =
                Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.refreshLayout =
                Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView =
                Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);

        // tv_order_by has no field in the activity, so the view reaches orderBy only as the click
        // argument. There, orderBy casts it to TextView to change its label.
        Utils.findRequiredView(source, R.id.tv_order_by, "method 'orderBy'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.orderBy(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}

