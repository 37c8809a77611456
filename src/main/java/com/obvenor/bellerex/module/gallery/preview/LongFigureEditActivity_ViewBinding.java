/*
 * Binds LongFigureEditActivity's RecyclerView from the given view tree, failing if the id is
 * missing or has the wrong type; unbinding releases nothing.
 */
package com.obvenor.bellerex.module.gallery.preview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class LongFigureEditActivity_ViewBinding implements Unbinder {
    @UiThread
    public LongFigureEditActivity_ViewBinding(LongFigureEditActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'recyclerView'", RecyclerView.class);
    }

    public void unbind() {
    }
}
