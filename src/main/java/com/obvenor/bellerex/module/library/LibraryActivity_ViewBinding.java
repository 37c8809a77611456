/*
 * Fills LibraryActivity's view fields from a layout root by id. It uses ButterKnife helpers that
 * fail, naming the field, when a required view is missing or has the wrong type. The three list
 * ids are bound in order into rvTypeList, so index 0 is the type list, index 1 the subtype list
 * and index 2 the sort list. LibraryActivity.setupTypeLists assigns its adapters by those same
 * indexes.
 */
package com.obvenor.bellerex.module.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import bellerex.obvenor.com.R;

public class LibraryActivity_ViewBinding implements Unbinder {

    @UiThread
    public LibraryActivity_ViewBinding(LibraryActivity target, View view) {
        target.pageStateLayout = Utils.findRequiredViewAsType(view, R.id.page_state_layout, "field 'pageStateLayout'", PageStateLayout.class);
        target.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar2 = Utils.findRequiredViewAsType(view, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
        target.tvTypeLinear = Utils.findRequiredViewAsType(view, R.id.tv_library_type_linear, "field 'tvTypeLinear'", TextView.class);
        target.ivPanelArrow = Utils.findRequiredViewAsType(view, R.id.iv_library_panel_arrow, "field 'ivPanelArrow'", ImageView.class);
        target.llTypePanel = Utils.findRequiredViewAsType(view, R.id.ll_library_type_panel, "field 'llTypePanel'", LinearLayout.class);
        // Every lookup here is required, so the array holds three views in layout id order.
        target.rvTypeList = Utils.arrayFilteringNull(new RecyclerView[] {Utils.findRequiredViewAsType(view, R.id.rv_library_type_1, "field 'rvTypeList'", RecyclerView.class),
            Utils.findRequiredViewAsType(view, R.id.rv_library_type_2, "field 'rvTypeList'", RecyclerView.class),
            Utils.findRequiredViewAsType(view, R.id.rv_library_type_3, "field 'rvTypeList'", RecyclerView.class)});
    }

    @Override
    public void unbind() {
    }
}
