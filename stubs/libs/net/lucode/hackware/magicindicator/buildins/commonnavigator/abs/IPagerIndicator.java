/*
 * Stand-in for MagicIndicator's IPagerIndicator (no registry serves it): the mark drawn under or behind the titles. It gets each title's bounds and content bounds
 * (in the title row's coordinates) and the pager's movement.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds);
}
