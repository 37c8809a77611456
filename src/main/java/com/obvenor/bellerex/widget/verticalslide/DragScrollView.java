package com.obvenor.bellerex.widget.verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that hands an upward drag to its parent when it is scrolled to the bottom.
 */
public class DragScrollView extends NestedScrollView {

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAG_DOWN = 2;
    /**
     * The numeric values carry no order; only equality is tested.
     */
    private static final int STATE_SCROLL = 1;
    /**
     * Is current ScrollView scroll to bottom.
     */
    public boolean atBottom;
    public int dragState;
    public float downY;
    public int touchSlop = 4;


    public DragScrollView(Context context) {
        this(context, null);
    }

    public DragScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Is current ScrollView scroll to bottom, within 2 pixels.
     *
     * @return TRUE: ScrollView is scroll to bottom
     */
    public final boolean isAtBottom() {
        // With scrollY 1200, height 800 and range 2001, 2000 >= 1999 counts as the bottom.
        return getScrollY() + getMeasuredHeight() >= computeVerticalScrollRange() - 2;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // A clickable child consumes ACTION_DOWN. Without it, later MOVE events would skip
        // onInterceptTouchEvent and the drag detection below. This needs at least one child.
        getChildAt(0).setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();

            atBottom = isAtBottom();
            dragState = STATE_IDLE;

            // Keep the parent from intercepting until the gesture direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (dragState == STATE_IDLE) {
                // Determine the scrolling direction of the gesture
                float diffY = downY - ev.getRawY();
                if (Math.abs(diffY) > touchSlop) {
                    // A positive diffY means the finger moved up.
                    if (diffY > 0 && atBottom) {
                        dragState = STATE_DRAG_DOWN;

                        // This view is at the bottom and the finger moves up: let the parent
                        // intercept the gesture.
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    } else {
                        dragState = STATE_SCROLL;// scroll event
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The state lasts until the next ACTION_DOWN resets it to idle.
        if (dragState == STATE_DRAG_DOWN) {
            // The drag past the bottom is left to the parent.
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
