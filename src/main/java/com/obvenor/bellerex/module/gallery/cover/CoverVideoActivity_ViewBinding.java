/*
 * Binds CoverVideoActivity's preview image and thumbnail list from the given view tree and routes
 * clicks on the gallery-select view to tvGallerySelect. The required-view lookups fail if an id is
 * missing or has the wrong type.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class CoverVideoActivity_ViewBinding implements Unbinder {
    @UiThread
    public CoverVideoActivity_ViewBinding(CoverVideoActivity target, View source) {
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_image_preview,
                "field 'ivPreview'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'recyclerView'", XRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_gallery_select,
                "method 'tvGallerySelect'");
        // The debouncing listener drops rapid repeat clicks, so the picker is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tvGallerySelect();
            }
        });
    }

    /**
     * Unbinding releases nothing; the activity keeps its view fields.
     */
    public void unbind() {
    }
}
