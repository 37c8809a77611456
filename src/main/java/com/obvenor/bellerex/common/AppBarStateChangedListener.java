package com.obvenor.bellerex.common;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听AppBarLayout的状态变化，包括展开中、折叠中、展开、折叠
 */
public class AppBarStateChangedListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The listener starts as EXPANDED, so the first nonzero offset reports onCollapsedStarted.
     */
    public static final int EXPANDED = 0;
    public static final int COLLAPSED = 1;
    public static final int INTERNEDIATE = 2;

    private int state = EXPANDED;

    public int getState() {
        return state;
    }

    /**
     * Called when the {@link AppBarLayout}'s layout offset is changed.
     * 监听AppBarLayout展开(或折叠)过程中的位置变化
     * 0-totalScrollRange 展开过程中的位置变化
     * 0 展开
     * totalScrollRange 折叠
     *
     * @param offset                  0-totalScrollRange
     * @param totalScrollRange
     */
    public void onOffsetChanged(int offset, int totalScrollRange) { }

    /**
     * Called when the {@link AppBarLayout}'s expanding
     */
    public void onExpandStarted() { }

    /**
     * Called when the {@link AppBarLayout}'s collapsing
     */
    public void onCollapsedStarted() { }

    /**
     * Called when the {@link AppBarLayout}'s collapsed
     */
    public void onCollapsed() { }

    /**
     * Called when the {@link AppBarLayout}'s expanded
     */
    public void onExpanded() { }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero or negative, down to -totalScrollRange, so its absolute value
        // measures how far the bar has collapsed.
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        if (abs == 0) {
            if (state != EXPANDED) {
                state = EXPANDED;
                onExpanded();
            }
        } else if (abs >= totalScrollRange) {
            if (state != COLLAPSED) {
                state = COLLAPSED;
                onCollapsed();
            }
        } else {
            // Progress is reported only between the two ends; the state callbacks fire once per
            // change, not once per offset.
            onOffsetChanged(abs, totalScrollRange);
            if (state != INTERNEDIATE) {
                // The start callback depends on which end the bar left: leaving EXPANDED means it
                // is collapsing.
                if (state == EXPANDED) {
                    onCollapsedStarted();
                } else if (state == COLLAPSED) {
                    onExpandStarted();
                }
                state = INTERNEDIATE;
            }
        }
    }
}
