/*
 * A FrameLayout implementing IConsecutiveScroller, which reports which view actually scrolls. It
 * returns the first child tagged "scrolling". It returns the layout itself when no child has that
 * tag or when setInterceptScroll(true) has been called.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.donkingliang.consecutivescroller.IConsecutiveScroller;

import java.util.Arrays;
import java.util.List;

public class PercentContentLayout extends FrameLayout implements IConsecutiveScroller {

    public boolean interceptScroll;

    public PercentContentLayout(@NonNull Context context) {
        super(context);
    }

    public PercentContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getCurrentScrollerView() {
        if (interceptScroll) return this;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The tag must equal the string "scrolling" exactly; a null tag does not match, and
            // only the first matching child is returned.
            if ("scrolling".equals(child.getTag())) {
                return child;
            }
        }
        return this;
    }

    @Override
    public List<View> getScrolledViews() {
        // Always a one-element list holding whatever getCurrentScrollerView picks.
        return Arrays.asList(getCurrentScrollerView());
    }

    public void setInterceptScroll(boolean intercept) {
        this.interceptScroll = intercept;
    }
}
