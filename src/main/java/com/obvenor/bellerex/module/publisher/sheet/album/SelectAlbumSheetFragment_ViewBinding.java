/*
 * Connects SelectAlbumSheetFragment to its inflated layout. It assigns the required recycler view
 * to the fragment's field and routes taps on the close icon to close() through a debouncing
 * listener. unbind clears the field and may be called only once.
 */
package com.obvenor.bellerex.module.publisher.sheet.album;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class SelectAlbumSheetFragment_ViewBinding implements Unbinder {
    private SelectAlbumSheetFragment target;


    @UiThread
    public SelectAlbumSheetFragment_ViewBinding(final SelectAlbumSheetFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        Utils.findRequiredView(source, R.id.iv_album_close, "method 'close'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.close();
                    }
                });
    }

    @Override
    public void unbind() {
        SelectAlbumSheetFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only recyclerView is reset; the close icon keeps its click listener.
        this.target = null;

        target.recyclerView = null;
    }
}
