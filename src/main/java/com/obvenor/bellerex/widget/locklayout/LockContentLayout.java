/*
 * Adds a scrollable-child lookup to the lock frame for a consecutive-scroller parent. The lookup
 * returns the first RecyclerView or WebView child. getScrolledViews wraps that one result in a
 * list.
 */
package com.obvenor.bellerex.widget.locklayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import com.donkingliang.consecutivescroller.IConsecutiveScroller;

public class LockContentLayout extends LockFrameLayout implements IConsecutiveScroller {

    public LockContentLayout(@NonNull Context context) {
        super(context);
    }

    public LockContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getCurrentScrollerView() {
        // Children are scanned in index order, and the first RecyclerView or WebView wins. Any
        // later ones are never reported, and other child types are skipped.
        int totalCount = getChildCount();
        for(int i = 0; i < totalCount; i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                return child;
            } else if (child instanceof WebView) {
                return child;
            }
        }
        return null;
    }

    @Override
    public List<View> getScrolledViews() {
        // The argument is a single View, not an array, so the list always has exactly one element.
        // That element is null when no RecyclerView or WebView child exists.
        return Arrays.asList(getCurrentScrollerView());
    }
}
