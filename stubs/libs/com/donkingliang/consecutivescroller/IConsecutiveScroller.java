/*
 * Stand-in for ConsecutiveScroller's IConsecutiveScroller (no registry serves it), written from the
 * app's caller (widget/PercentContentLayout implements it): a child of ConsecutiveScrollerLayout
 * that names the view that scrolls now and the views it scrolls.
 */
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {
    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
