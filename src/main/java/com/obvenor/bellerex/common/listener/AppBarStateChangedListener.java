/*
 * Turns app bar offset callbacks into expanded, collapsed and in-between states, with empty hook
 * methods for subclasses to override. onOffsetChanged compares the absolute offset with the total
 * scroll range and stores the new state. Each hook fires only when the state changes, except the
 * offset hook, which fires on every in-between offset.
 */
package com.obvenor.bellerex.common.listener;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarStateChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public static final int EXPANDED = 0;
    public static final int COLLAPSED = 1;
    public static final int INTERNEDIATE = 2;
    /**
     * Starts as EXPANDED, so the first move away from a fully open bar calls onCollapsedStarted.
     */
    private int state = EXPANDED;
    public int getState() {
        return state;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        if (offset == 0) {
            if (state != EXPANDED) {
                state = EXPANDED;
                onExpanded();
            }
        } else if (offset >= totalScrollRange) {
            if (state != COLLAPSED) {
                state = COLLAPSED;
                onCollapsed();
            }
        } else {
            onOffsetChanged(offset, totalScrollRange);
            if (state != INTERNEDIATE) {
                // The direction comes from the last settled state: leaving EXPANDED means
                // collapsing, and leaving COLLAPSED means expanding.
                if (state == EXPANDED) {
                    onCollapsedStarted();
                } else if (state == COLLAPSED) {
                    onExpandStarted();
                }
                state = INTERNEDIATE;
            }
        }
    }

    public void onExpanded() {}

    public void onCollapsed() {}

    public void onExpandStarted() {}

    public void onCollapsedStarted() {}

    public void onOffsetChanged(int offset, int appBarTotalScrollRange) {}
}
