/*
 * Fades the tab strip's background as a RecyclerView in the same CoordinatorLayout moves up toward
 * it. The first gap between the list's top and the strip's height is kept as maxOffset. Each later
 * gap divided by maxOffset becomes the alpha passed to setTabStripAlpha.
 */
package com.obvenor.bellerex.widget.tabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class PagerTabStripBehavior extends CoordinatorLayout.Behavior<PagerTabStrip> {

    /**
     * Zero means not yet measured; it is captured on the first change where the gap is nonzero.
     */
    public float maxOffset;

    public PagerTabStripBehavior() {

    }

    public PagerTabStripBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull PagerTabStrip child, @NonNull View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull PagerTabStrip child, @NonNull View dependency) {
        if (maxOffset == 0) {
            // 初始化最大滑动值
            maxOffset = dependency.getY() - child.getHeight();
        }

        float offset = dependency.getY() - child.getHeight();
        if (offset < 0) {
            offset = 0;
        }
        // Example: a first y of 600 with height 100 sets the max to 500; a later y of 350 gives
        // 0.5, and y 50 clamps to 0.
        float alpha = maxOffset == 0 ? 0 : offset / maxOffset;
        child.setTabStripAlpha(alpha);
        return true;
    }
}
