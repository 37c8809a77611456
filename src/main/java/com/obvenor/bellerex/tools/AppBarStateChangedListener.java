/*
 * Turns the raw offsets from AppBarLayout into expanded, collapsed and in-between state changes,
 * using hooks that subclasses override. The last state is kept in a field, so each edge hook fires
 * only once per change, while the offset hook fires on every in-between move.
 */
package com.obvenor.bellerex.tools;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarStateChangedListener implements AppBarLayout.OnOffsetChangedListener {
    static final int EXPANDED = 0;
    static final int COLLAPSED = 1;
    static final int INTERNEDIATE = 2;
    private int state = EXPANDED;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is zero or negative as the bar scrolls up; for example, -120 with a range of
        // 300 becomes 120, which lands in the in-between branch.
        final int abs = Math.abs(verticalOffset);
        final int total = appBarLayout.getTotalScrollRange();
        if (abs == 0) {
            if (state != EXPANDED) {
                state = EXPANDED;
                onExpanded();
            }
        } else if (abs >= total) {
            if (state != COLLAPSED) {
                state = COLLAPSED;
                onCollapsed();
            }
        } else {
            // Progress is reported before the start hooks run, so a listener sees the first
            // partial offset before onCollapsedStarted or onExpandStarted.
            onOffsetChanged(abs, total);
            if (state != INTERNEDIATE) {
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

    public void onOffsetChanged(int offset, int range) {}
}
