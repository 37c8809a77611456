/*
 * Connects ChapterListActivity's view fields and click handlers to its inflated layout. The
 * constructor looks each required view up by id in source and assigns the four view fields. It
 * then attaches debouncing click listeners: tv_more calls gotoAlbum, and both masked and iv_close
 * call finish.
 */
package com.obvenor.bellerex.module.article.chapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import bellerex.obvenor.com.R;

public class ChapterListActivity_ViewBinding implements Unbinder {

    @UiThread
    public ChapterListActivity_ViewBinding(ChapterListActivity target, View source) {
        // Each lookup fails if the id is missing or the view is not of the given class; the quoted
        // string only names the field in that failure message.
        target.pageStateLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout.class);
        target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        // One local is reused for the three click targets, since only its listener is needed after
        // setup.
        android.view.View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_more, "method 'gotoAlbum'");
        // The debouncing listener drops a repeat tap that arrives before the first has been
        // handled, so a double tap on tv_more cannot start two album screens.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.gotoAlbum();
            }
        });
        // The backdrop and the close icon share the same handler, giving two ways to dismiss the
        // panel.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.masked, "method 'finish'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.finish();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close, "method 'finish'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
    }

}
