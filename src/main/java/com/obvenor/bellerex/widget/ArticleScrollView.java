/*
 * Scroll container for article content that keeps standard nested scrolling but turns off
 * scrolling done to bring a child rectangle into view.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ArticleScrollView extends NestedScrollView {
    public ArticleScrollView(@NonNull Context context) {
        super(context);
    }

    public ArticleScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning 0 means requests such as focus changes never shift the scroll position.
     */
    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
