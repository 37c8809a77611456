/*
 * A scrolling-view behavior that resizes its child to fill exactly the space below the view it
 * depends on, then lets the base class position it.
 */
package com.obvenor.bellerex.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FixedScrollingViewBehavior() {
    }

    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child,
                                          @NonNull View dependency) {
        // Height is the parent height minus the dependency's bottom edge: a 1920px parent with the
        // bar ending at 560px gives 1360px. requestLayout applies the new height.
        if (child.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).height = parent.getHeight() - dependency.getBottom();
            child.requestLayout();
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
