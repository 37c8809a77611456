/*
 * Assigns DraftBoxActivity's page state layout and recycler view from the given root view and
 * nulls them on unbind. Lookups go through ButterKnife's Utils, which throws when a view is
 * missing or of another type.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class DraftBoxActivity_ViewBinding implements Unbinder {
    private DraftBoxActivity target;

    @UiThread
    public DraftBoxActivity_ViewBinding(DraftBoxActivity target, View source) {
        this.target = target;
        target.pageStateLayout = Utils.findRequiredViewAsType(source, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        DraftBoxActivity target = this.target;
        // unbind clears the stored target first, so a second call throws rather than repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageStateLayout = null;
        target.recyclerView = null;
    }
}
