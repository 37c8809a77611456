/*
 * Coordinator layout that also acts as a nested-scrolling child of its own ancestors. Each start,
 * scroll and stop it receives from a descendant is first handled by CoordinatorLayout and its
 * behaviors. It is then relayed upward through a NestedScrollingChildHelper bound to this view, so
 * an outer scrolling parent sees the same gesture. Both the typed and the legacy untyped callbacks
 * are relayed.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChildHelper;

public class DispatchCoordinatorLayout extends CoordinatorLayout {
    /**
     * Enabled in every constructor; without that, the helper ignores start and dispatch calls.
     */
    public final NestedScrollingChildHelper nestedScrollingHelper;

    public DispatchCoordinatorLayout(@NonNull Context context) {
        super(context);
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        nestedScrollingHelper.setNestedScrollingEnabled(true);
    }

    public DispatchCoordinatorLayout(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        nestedScrollingHelper.setNestedScrollingEnabled(true);
    }

    public DispatchCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        nestedScrollingHelper.setNestedScrollingEnabled(true);
    }

    // 将嵌套滑动事件继续分发给父View
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type,
                consumed);
        // The consumed array already holds what the behaviors took, and the ancestor's share is
        // added to it. A null offset array means window-offset changes are not reported.
        nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes,
            int type) {
        // The result reflects only this layout's behaviors; if no ancestor accepts the scroll, the
        // helper's later dispatches do nothing.
        boolean startNestedScroll = super.onStartNestedScroll(child, target, axes, type);
        nestedScrollingHelper.startNestedScroll(axes, type);
        return startNestedScroll;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        nestedScrollingHelper.stopNestedScroll(type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        boolean startNestedScroll = super.onStartNestedScroll(child, target, nestedScrollAxes);
        // The legacy callback starts the upward scroll as a touch-type scroll.
        nestedScrollingHelper.startNestedScroll(nestedScrollAxes);
        return startNestedScroll;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        super.onStopNestedScroll(target);
        nestedScrollingHelper.stopNestedScroll();
    }
}
