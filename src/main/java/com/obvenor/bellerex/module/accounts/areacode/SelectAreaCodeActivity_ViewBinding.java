/*
 * Fills SelectAreaCodeActivity's toolbar, search view, list, letter side bar and letter hint from
 * the root view by id, casting each to its field type. No click listeners are attached here; the
 * activity sets its own in onCreate.
 */
package com.obvenor.bellerex.module.accounts.areacode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.sidebar.LetterSideBar;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import bellerex.obvenor.com.R;

public class SelectAreaCodeActivity_ViewBinding implements Unbinder {

    @UiThread
    public SelectAreaCodeActivity_ViewBinding(SelectAreaCodeActivity target, View source) {
        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so the layout must provide all five views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.letterBar = Utils.findRequiredViewAsType(source, R.id.letter_bar, "field 'letterBar'", LetterSideBar.class);
        target.letterBarHint = Utils.findRequiredViewAsType(source, R.id.letter_bar_hint, "field 'letterBarHint'", TextView.class);
    }

    /**
     * Nothing is released; the fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
