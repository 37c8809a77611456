/*
 * Hosts exactly one child and pushes it down by the status bar height on top of its own top
 * padding, optionally painting a drawable across that strip. The height is read in the constructor
 * and shared by the later passes: onMeasure may add it to the measured height, onLayout offsets
 * the child's top by it, and onDraw paints statusBarBackground from the top edge down to it. Every
 * addView overload rejects a second child, so measure and layout only read child 0.
 */
package com.obvenor.bellerex.widget.statusbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.utils.AppUtils;

/**
 * 状态栏占位Layout，用于给状态栏下的内容填充padding
 */
public class FitStatusBarLayout extends ViewGroup {
    /**
     * Painted over the top strip and may be null, in which case nothing is drawn; it is set from
     * the first styleable attribute or from setStatusBarBackground.
     */
    public Drawable statusBarBackground;
    /**
     * Read from AppUtils once, at construction. A value of zero or below adds no offset and no
     * extra height.
     */
    public int statusBarHeight;

    public FitStatusBarLayout(Context context) {
        this(context, null);
    }

    public FitStatusBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads index 0 of the FitStatusBarLayout styleable; the drawable gets this view as its
        // callback so its invalidations reach verifyDrawable below.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FitStatusBarLayout);
        statusBarBackground = a.getDrawable(0);
        if (statusBarBackground != null) {
            statusBarBackground.setCallback(this);
        }
        a.recycle();

        statusBarHeight = AppUtils.getStatusBarHeight(context);
        // ViewGroups skip onDraw by default; clearing the flag lets the strip be painted even
        // without a view background.
        setWillNotDraw(false);
    }

    @Override
    public void addView(View child) {
        // Each addView overload applies the same one-child rule, counting a child even if it is
        // GONE.
        if (getChildCount() > 0) {
            throw new IllegalStateException("StatusBarPlaceHolder can host only one direct child");
        }
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("StatusBarPlaceHolder can host only one direct child");
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("StatusBarPlaceHolder can host only one direct child");
        }
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("StatusBarPlaceHolder can host only one direct child");
        }
        super.addView(child, index, params);
    }

    public Drawable getStatusBarBackground() {
        return statusBarBackground;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds are reset on every draw so the strip follows width changes; onDraw runs before
        // children are dispatched, so the child paints over anything that overlaps.
        if (statusBarBackground != null && statusBarHeight > 0) {
            statusBarBackground.setBounds(0, 0, getWidth(), statusBarHeight);
            statusBarBackground.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        if (childCount > 0) {
            View child = getChildAt(0);
            if (child.getVisibility() != GONE) {
                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                final int childLeft = getPaddingLeft();
                // This local shadows the field: it starts at the top padding and the field is
                // added on top. Example: paddingTop 8 and a 72px strip put the child's top at 80.
                int statusBarHeight = getPaddingTop();
                if (this.statusBarHeight > 0) {
                    statusBarHeight += this.statusBarHeight;
                }
                final int childTop = statusBarHeight;

                // The child keeps its measured size; right and bottom padding only count in
                // onMeasure, not here.
                child.layout(childLeft, childTop,
                        width + childLeft, height + childTop);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        int childState = 0;

        boolean fillParentY = true;

        int count = getChildCount();
        if (count > 0) {
            View child = getChildAt(0);
            LayoutParams layoutParams = child.getLayoutParams();
            // fillParentY is true when the child's height is not MATCH_PARENT, and only then is
            // the strip added to the measured height; a MATCH_PARENT child is still shifted down
            // in onLayout. A GONE child still decides this flag.
            fillParentY = layoutParams.height != LayoutParams.MATCH_PARENT;
            if (child.getVisibility() != GONE) {
                // measureChild reserves only padding and margins are not considered, so the strip
                // height is not subtracted from the space offered to the child.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = child.getMeasuredWidth();
                maxHeight = child.getMeasuredHeight();
                childState = child.getMeasuredState();
            }
        }

        // Example: a 300px wrap_content child, a 72px strip and 8px top padding measure as 380px
        // before the minimum and the spec are applied.
        if (fillParentY && statusBarHeight > 0) {
            maxHeight += statusBarHeight;
        }

        // Account for padding too
        maxWidth += (getPaddingLeft() + getPaddingRight());
        maxHeight += (getPaddingTop() + getPaddingBottom());

        // Check against our minimum height and width
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        // getForeground exists on View only from API 23, so older devices skip the foreground
        // minimum.
        Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getForeground() : null;
        if (drawable != null) {
            maxHeight = Math.max(maxHeight, drawable.getMinimumHeight());
            maxWidth = Math.max(maxWidth, drawable.getMinimumWidth());
        }

        // The child's measured state is merged so a too-small spec is reported upward; height
        // state bits are shifted into their slot.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    public void setStatusBarBackground(Drawable bg) {
        // Setting the same drawable again does nothing. The old one is detached from this view
        // before the new one is mutated, matched to this view's state, layout direction and
        // visibility, then attached.
        if (statusBarBackground != bg) {
            if (statusBarBackground != null) {
                statusBarBackground.setCallback(null);
            }
            statusBarBackground = bg != null ? bg.mutate() : null;
            if (statusBarBackground != null) {
                if (statusBarBackground.isStateful()) {
                    statusBarBackground.setState(getDrawableState());
                }
                DrawableCompat.setLayoutDirection(statusBarBackground, ViewCompat.getLayoutDirection(this));
                statusBarBackground.setVisible(getVisibility() == VISIBLE, false);
                statusBarBackground.setCallback(this);
            }
            // Redraws on the next animation frame whether the new value is a drawable or null.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        boolean visible = visibility == VISIBLE;
        // Keeps the drawable's visibility in step with the view; false means the drawable is not
        // asked to restart.
        if (statusBarBackground != null && statusBarBackground.isVisible() != visible) {
            statusBarBackground.setVisible(visible, false);
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Lets invalidations from statusBarBackground's callback redraw this view.
        return super.verifyDrawable(who) || (who == statusBarBackground);
    }
}
