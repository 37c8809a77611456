/*
 * Binds the recycler_view id in the fragment's view to its recyclerView field; the lookup throws
 * an IllegalStateException naming the field when that view is missing or has another type.
 */
package com.obvenor.bellerex.module.search.home.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PopularBookGridFragment_ViewBinding implements Unbinder {

    @UiThread
    public PopularBookGridFragment_ViewBinding(final PopularBookGridFragment target, View source) {
            target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
