/*
 * Enlarges the two tabs a pager is moving between, scaling each by the scroll fraction, and passes
 * the selected index, target index and fraction to one optional listener. TabLayout calls
 * setScrollPosition during a swipe, and that call does all the work. Every other tab is reset to
 * normal size on each call.
 */
package com.obvenor.bellerex.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class ScaledTabLayout extends TabLayout {

    /**
     * The second argument receives the target tab index and the third the fraction from 0 to 1,
     * not pixels, as setScrollPosition passes them.
     */
    public interface OnScrollListener {
        void onScroll(int position, int positionOffset, float positionOffsetPixels);
    }

    /**
     * Extra size added at full emphasis, so 0.5 lets a tab grow up to 1.5 times.
     */
    public float scaleFactor = 0.5f;

    public OnScrollListener scrollListener;


    public ScaledTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScaledTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void scaleView(View v, float scaleFactor) {
        v.setScaleX(scaleFactor);
        v.setScaleY(scaleFactor);
    }

    public OnScrollListener getOnScrollListener() {
        return scrollListener;
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicatorPosition) {
        super.setScrollPosition(position, positionOffset, updateSelectedText, updateIndicatorPosition);

        int selectedNum = position;
        // Next tab the swipe heads to: position 2 with offset 0.3 gives 3. Offset 0 gives 2, the
        // same as the selected tab, and the first branch then scales it to the full 1.5.
        int targetNum = (int) Math.ceil(position + positionOffset);

        int count = getTabCount();
        for (int i = 0; i < count; ++i) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                if (selectedNum == i) {
                    // With scaleFactor 0.5 and offset 0.3 the selected tab gets 1.35 and the
                    // target 1.15; the two swap sizes as the offset runs to 1.
                    scaleView(tab.view, 1 + (1 - positionOffset) * scaleFactor);
                } else if (targetNum == i) {
                    scaleView(tab.view, 1 + positionOffset * scaleFactor);
                } else {
                    // Resets tabs left behind by an earlier swipe, which would otherwise keep a
                    // stale scale.
                    scaleView(tab.view, 1);
                }
            }
        }
        if (scrollListener != null) {
            scrollListener.onScroll(selectedNum, targetNum, positionOffset);
        }
    }
}
