package com.obvenor.bellerex.widget.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider between neighbouring items of a linear list (none after the last item).
 * The divider is a drawable (its intrinsic height, or width for a horizontal list, is the gap) or a
 * colour with a size in pixels; colour 0 leaves a transparent gap. Built with
 * {@code new XDividerItemDecoration.Builder(context).setOrientation(..).setDividerColor(..).build()}.
 */
public class XDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final Drawable divider;
    private final int size;

    XDividerItemDecoration(int orientation, Drawable divider, int size) {
        this.orientation = orientation;
        this.divider = divider;
        this.size = size;
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL) {
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || size <= 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, child.getTop(), left + size, child.getBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(child.getLeft(), top, child.getRight(), top + size);
            }
            divider.draw(c);
        }
    }

    public static class Builder {
        private final Context context;
        private int orientation = VERTICAL;
        private Drawable divider;
        private int size = -1;

        public Builder(Context context) {
            this.context = context;
        }

        /** RecyclerView.VERTICAL (default) or RecyclerView.HORIZONTAL. */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /** A divider of this colour, 1 pixel (or the size set before) thick. */
        public Builder setDividerColor(@ColorInt int color) {
            divider = color != 0 ? new ColorDrawable(color) : null;
            return this;
        }

        /** A divider of this colour and thickness in pixels; colour 0 gives a transparent gap. */
        public Builder setDividerColor(@ColorInt int color, int size) {
            setDividerColor(color);
            this.size = size;
            return this;
        }

        /** A drawable divider; its intrinsic height (width when horizontal) is the gap. */
        public Builder setDividerRes(@DrawableRes int resId) {
            divider = ContextCompat.getDrawable(context, resId);
            size = -1;
            return this;
        }

        public XDividerItemDecoration build() {
            int dividerSize = size;
            if (dividerSize < 0) {
                int intrinsic = divider == null ? -1
                        : orientation == HORIZONTAL ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight();
                dividerSize = intrinsic > 0 ? intrinsic : 1;
            }
            return new XDividerItemDecoration(orientation, divider, dividerSize);
        }
    }
}
