/*
 * Uses the circle gallery list adapter's item views, but stretches each created item view to the
 * full width of its parent so items fill their grid cells.
 */
package com.obvenor.bellerex.module.search.home.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvenor.bellerex.module.circle.list.CircleGalleryListAdapter;

/**
 * 热门标签列表
 */
public class PopularLabelGridAdapter extends CircleGalleryListAdapter {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = super.onCreateView(inflater, parent, layoutId);
        // Changes the layout params the parent class's inflation left on the view, after it has
        // been created.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return view;
    }

}
