package com.obvenor.bellerex.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item half the spacing on each side, so neighbouring items are the spacing apart.
 * Callers pad the list with the other half to get the same spacing at its edges.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int half = spacing / 2;
        outRect.set(half, half, spacing - half, spacing - half);
    }
}
