/*
 * Stand-in for MagicIndicator's IPagerTitleView (no registry serves it), written from the app's
 * callers (which override these): one tab title, selected or deselected, entering (becoming
 * selected) or leaving by percent.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onDeselected(int index, int totalCount);

    void onSelected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
