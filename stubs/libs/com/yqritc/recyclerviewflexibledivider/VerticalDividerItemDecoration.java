/*
 * Stand-in for recyclerview-flexibledivider's VerticalDividerItemDecoration (no registry serves
 * it), written from the app's caller (module/square/following/FollowingHeaderViewHolder): a
 * vertical divider of the given size and colour between the items of a horizontal list (none after
 * the last).
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    private VerticalDividerItemDecoration(int size, int color) {
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, last ? 0 : size, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getAlpha() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
            float left = child.getRight() + child.getTranslationX();
            canvas.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int size;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            this.color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public Builder sizeResId(int sizeResId) {
            this.size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        /**
         * A size or colour left unset stays 0, so the divider then takes no room or draws nothing;
         * the library's builder falls back to 2 px and the theme's list divider instead.
         */
        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(size, color);
        }
    }
}
