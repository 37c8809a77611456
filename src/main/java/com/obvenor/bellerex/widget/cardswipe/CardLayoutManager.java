/*
 * Lays out at most four adapter items as a centred stack of cards, each one further back drawn
 * smaller, fainter and lower. Only the front card (position 0) gets touchListener. That listener
 * waits for the finger to pass the touch slop and then hands the gesture to the ItemTouchHelper
 * through startSwipe. The touch start coordinates persist between calls of the listener, and the
 * RecyclerView and ItemTouchHelper given at construction are used for every later touch.
 */
package com.obvenor.bellerex.widget.cardswipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Where the current gesture began; set on ACTION_DOWN and compared against on each
     * ACTION_MOVE.
     */
    public float touchStartX;
    public float touchStartY;
    public RecyclerView recyclerView;
    public ItemTouchHelper itemTouchHelper;

    public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
        // Both arguments must be non-null, because touchListener uses them on every touch.
        this.recyclerView = requireNonNull(recyclerView);
        this.itemTouchHelper = requireNonNull(itemTouchHelper);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass rebuilds the stack from scratch, so after an item is removed the next card
        // moves to the front and receives the touch listener.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount > 3) {
            // Positions are added from 3 down to 0, so position 0 is added last and drawn on top.
            for (int i = 3; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                //设置 view居中
                measureChildWithMargins(view, 0, 0);
                // Leaving equal space on each side centres the card: a 600 px card in a list 1000
                // px wide starts at x = 200.
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2, widthSpace / 2 + getDecoratedMeasuredWidth(view), heightSpace / 2 + getDecoratedMeasuredHeight(view));
                // The fourth card copies the look of position 2 (alpha and scale 0.8, offset
                // 2h/14), so it sits hidden behind that card until the stack advances.
                if (i == 3) {
                    //缩放
                    view.setAlpha(1 - (i - 1) * .1f);
                    view.setScaleX(1 - (i - 1) * .1f);
                    view.setScaleY(1 - (i - 1) * .1f);
                    //设置y方向的偏移
                    view.setTranslationY((i - 1) * view.getMeasuredHeight() * 1.0f / 14);
                } else {
                    // Each step back removes 0.1 of alpha and scale and adds h/14 of downward
                    // offset; position 1, for example, gets 0.9 and h/14.
                    view.setAlpha(1 - i * .1f);
                    view.setScaleX(1 - i * .1f);
                    view.setScaleY(1 - i * .1f);
                    //设置y方向的偏移
                    view.setTranslationY((i) * view.getMeasuredHeight() * 1.0f / 14);

                    if (i == 0) {
                        view.setOnTouchListener(touchListener);
                    } else {
                        view.setOnTouchListener(null);
                    }
                }
            }
        } else {
            // With zero items this loop does not run and the list stays empty.
            for (int i = itemCount - 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                //设置 view居中
                measureChildWithMargins(view, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2, widthSpace / 2 + getDecoratedMeasuredWidth(view), heightSpace / 2 + getDecoratedMeasuredHeight(view));
                view.setAlpha(1 - i * .1f);
                view.setScaleX(1 - i * .1f);
                view.setScaleY(1 - i * .1f);
                //设置y方向的偏移
                view.setTranslationY((i) * view.getMeasuredHeight() * 1.0f / 14);

                if (i == 0) {
                    view.setOnTouchListener(touchListener);
                } else {
                    view.setOnTouchListener(null);
                }
            }
        }

    }

    public final View.OnTouchListener touchListener = new View.OnTouchListener(){
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(v);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                    return false;

                case MotionEvent.ACTION_MOVE:
                    // A swipe starts once the finger has moved at least the scaled touch slop
                    // along either axis. Smaller moves are consumed, so the card does not react to
                    // them.
                    if (Math.abs(touchStartX - event.getX()) >= ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop()
                            || Math.abs(touchStartY - event.getY()) >= ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop()) {
                        itemTouchHelper.startSwipe(viewHolder);
                    } else {
                        return true;
                    }
                    // After startSwipe the listener returns false, leaving the event unhandled
                    // here instead of passing it to the view's own onTouchEvent.
                    return false;
            }
            // Any other action, such as ACTION_UP or ACTION_CANCEL, is passed to the view's own
            // onTouchEvent.
            return v.onTouchEvent(event);
        }
    };

    /**
     * Throws NullPointerException for a null argument and otherwise returns the argument
     * unchanged; the constructor uses it.
     */
    public final <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}
