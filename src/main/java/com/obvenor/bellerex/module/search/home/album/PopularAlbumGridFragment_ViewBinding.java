/*
 * Binds the recycler_view id in the fragment's view to its recyclerView field;
 * findRequiredViewAsType throws an IllegalStateException naming the field if that view is missing
 * or not an XRecyclerView.
 */
package com.obvenor.bellerex.module.search.home.album;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PopularAlbumGridFragment_ViewBinding implements Unbinder {

    @UiThread
    public PopularAlbumGridFragment_ViewBinding(final PopularAlbumGridFragment target, View source) {
            target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
