/*
 * Stand-in for MagicIndicator's IPagerTitleView (no registry serves it), written from the app's
 * callers (which override these, as o.c.a.a.e.c.a.d_2): one tab title.
 * a(index, total) deselected, b(index, total) selected; a(index, total, percent, leftToRight)
 * entering (becoming selected) by percent, b(index, total, percent, leftToRight) leaving.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void a(int index, int totalCount);

    void b(int index, int totalCount);

    void a(int index, int totalCount, float enterPercent, boolean leftToRight);

    void b(int index, int totalCount, float leavePercent, boolean leftToRight);
}
