/*
 * Static helpers for RecyclerView that cannot be instantiated.
 */
package com.obvenor.bellerex.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    private RecyclerViewUtils() {
        // Throws even if the constructor is reached by reflection.
        throw new AssertionError();
    }

    public static void handleItemViewHolder(final RecyclerView recyclerView, final int position, final Runnable runnable) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The layout manager gives null for positions that are not laid out. In that case the
            // runnable is skipped, so it only runs for items that currently have a view.
            final View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                recyclerView.getChildViewHolder(view);
                runnable.run();

            }
        }
    }
}
