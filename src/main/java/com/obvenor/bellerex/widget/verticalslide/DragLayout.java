package com.obvenor.bellerex.widget.verticalslide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * @see ViewDragHelper
 */
@SuppressLint("NewApi")
public class DragLayout extends FrameLayout {

    /**
     * Stacks its children as full-height vertical pages, with one shown at a time. A vertical drag
     * or fling moves all pages together.
     */
    public ViewDragHelper dragHelper;
    public PageChangeListener pageChangeListener;

    /**
     * Index of the page whose top sits at 0.
     */
    public int currentPage = 0;
    public boolean touchEnabled = true;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A sensitivity above 1 divides the helper's touch slop, so at 10 a drag is recognised
        // after a tenth of the usual distance.
        dragHelper = ViewDragHelper.create(this, 10f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No new drag is intercepted while a page is still settling.
        if (touchEnabled && dragHelper.getViewDragState() != ViewDragHelper.STATE_SETTLING) {
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void onLayout(boolean changeSize, int left, int top, int right, int bottom) {
        // Positions come only from setDisplayChild. Any layout pass therefore snaps all pages back
        // to currentPage.
        setDisplayChild(currentPage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            dragHelper.processTouchEvent(event);
            // Returning true keeps the rest of the gesture coming to the helper.
            return true;
        }
        return false;
    }

    // move current display child to the top
    public void setDisplayChild(int position) {
        // Out-of-range positions are ignored and currentPage stays unchanged.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        currentPage = position;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // With height 800 and position 2, children are laid out at tops -1600, -800, 0, 800 and so
        // on.
        int top = 0 - (position * height);
        int view = getChildCount();
        for (int i = 0; i < view; i++) {
            View child = getChildAt(i);
            child.layout(0, top, width, top + height);
            top += height;
        }
    }

    public void setOnDragPageListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public interface PageChangeListener {
        void onPageChanged(int previous, int current);
    }


    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Any page can be captured.
            return true;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A nonzero range is needed for the helper to treat a vertical drag as possible when
            // deciding to intercept.
            return 1;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            int view = getChildCount();
            for (int i = 0; i < view; i++) {
                View child = getChildAt(i);
                if (child == changedView) {
                    // the dragged view has already been moved by the drag helper.
                    continue;
                }
                // move the other pages along with the dragged one.
                ViewCompat.offsetTopAndBottom(child, dy);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xVel, float yVel) {
            int view = getChildCount();

            int previous = -1;
            int current = -1;
            int top = 0;
            for (int i = 0; i < view; i++) {
                View child = getChildAt(i);
                if (child != releasedChild) {
                    // skip other view, only find current display page of released child
                    continue;
                }

                // have fling. Slide to the previous page or the next page according to the
                // sliding direction. if sliding to the previous page, set slide distance to the
                // released child's height; if sliding to the next page, set slide distance to
                // the negative height of the released child. Without a fling both pages stay -1.
                if (yVel <= -100 && i != view - 1) {
                    // next page: slide to the top
                    current = i + 1;
                    // yVel is in pixels per second, and negative means an upward fling. The last
                    // page cannot advance.
                    top = -releasedChild.getHeight();
                    previous = i;
                }
                if (yVel >= 100 && i != 0) {
                    // previous page: slide to the bottom
                    current = i - 1;
                    top = releasedChild.getHeight();
                    previous = i;
                }
                break;
            }

            // Returns false when the child is already at the target. Then neither currentPage nor
            // the listener is touched.
            if (dragHelper.smoothSlideViewTo(releasedChild, 0, top)) {
                if (current != -1) {
                    DragLayout.this.currentPage = current;
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageChanged(previous, current);
                    }
                }
                ViewCompat.postInvalidateOnAnimation(DragLayout.this);
            }
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // damp the drag to a third of the finger movement
            int newTop = child.getTop() + (top - child.getTop()) / 3;

            int view = DragLayout.this.getChildCount();
            for (int i = 0; i < view; i++) {
                if (DragLayout.this.getChildAt(i) != child) {
                    continue;
                }
                // The first page cannot be pulled down and the last page cannot be pushed up.
                if (top > 0 && i == 0) {
                    // can not swipe to bottom while the first page has been display.
                    newTop = 0;
                }
                if (top < 0 && i == view - 1) {
                    // can not swipe to top while the last page has been display.
                    newTop = 0;
                }
                break;
            }
            return newTop;
        }
    }
}
