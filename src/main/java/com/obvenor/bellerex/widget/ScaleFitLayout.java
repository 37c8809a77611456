/*
 * A FrameLayout that, after its normal measure pass, re-measures its first child to the layout's
 * full inner height when the child came out shorter. This happens only when the height spec is
 * bounded; under UNSPECIFIED the measure is left as is. The child's width spec is rebuilt from the
 * layout's own width spec, minus padding and, for newer target SDKs, the child's margins.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleFitLayout extends FrameLayout {
    public ScaleFitLayout(@NonNull Context context) {
        super(context);
    }

    public ScaleFitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleFitLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //unspecified mode
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED, where the height simply follows the children, so
        // there is no height to fill.
        if (heightMode == 0) {
            return;
        }

        if (getChildCount() > 0) {
            View child = getChildAt(0);

            int paddingXDim = getPaddingLeft() + getPaddingRight();
            int paddingYDim = getPaddingTop() + getPaddingBottom();

            int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

            // Margins are subtracted only when the app targets M or later; for older targets only
            // padding is removed.
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                paddingXDim += layoutParams.leftMargin + layoutParams.rightMargin;
                paddingYDim += layoutParams.topMargin + layoutParams.bottomMargin;
            }

            final int currentHeight = getMeasuredHeight() - paddingYDim;

            // Example: a measured height of 500 with top and bottom padding of 10 and no margins
            // gives 480, and a child measured at 300 is re-measured at exactly 480; children after
            // the first keep their sizes.
            if (child.getMeasuredHeight() < currentHeight) {
                final int currentWidthSpec = getChildMeasureSpec(widthMeasureSpec, paddingXDim, layoutParams.width);
                final int height = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY);
                child.measure(currentWidthSpec, height);
            }
        }
    }
}
