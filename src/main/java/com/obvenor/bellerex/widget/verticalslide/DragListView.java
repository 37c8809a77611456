/*
 * A ListView that finds the direction of each touch gesture and hands a downward drag starting at
 * the top of the list to its parent. State set on ACTION_DOWN is read on the later ACTION_MOVE
 * events of the same gesture.
 */
package com.obvenor.bellerex.widget.verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class DragListView extends ListView {

    public boolean atTop = true;
    public float downX;
    public float downY;
    /**
     * Replaced in the constructor by the platform's scaled touch slop.
     */
    public int touchSlop = 4;
    // 0: undecided, 1: horizontal, 2: vertical
    public int scrollDirection;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public boolean isAtTop() {
        if (getChildCount() == 0) {
            return true;
        }
        // The top counts as reached when the first item is shown and its top edge is less than 2
        // pixels from the list's top.
        return getFirstVisiblePosition() == 0 && Math.abs(getChildAt(0).getTop()) < 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            // Read once per gesture, so scrolling during the gesture does not change the decision.
            atTop = isAtTop();
            scrollDirection = 0;
            // Keep the parent from intercepting until the gesture direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Decided once per gesture; later moves go straight to the ListView handling.
            if (scrollDirection == 0) {
                // Determine the scrolling direction of the gesture
                final float diffX = Math.abs(downX - ev.getRawX());
                final float diffY = Math.abs(downY - ev.getRawY());
                // Example: with a slop of 8, a move of 3 px sideways and 20 px down sets direction
                // 2.
                if (diffX > diffY && diffX > touchSlop) {
                    scrollDirection = 1;
                } else if (diffY > diffX && diffY > touchSlop) {
                    scrollDirection = 2;
                    if (downY < ev.getRawY() && atTop) {
                        // This view is at top and the finger moves down: let the parent
                        // intercept the gesture.
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
