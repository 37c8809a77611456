/*
 * Sizes and toggles children in step with the soft keyboard reported by
 * SoftKeyboardSizeWatchLayout, which this layout listens to as its own resize listener. OnSoftPop
 * stores a changed height through EmoticonsKeyboardUtils and calls onHeightChanged. It then shows
 * each child whose AutoHeightLayoutParams has autoHeight set and gives it that height, and
 * OnSoftClose hides those children again. The layout's own measured height is pinned to
 * keyboardHeight, first taken from onSizeChanged and recomputed in onMeasure after a configuration
 * change. The layout-params overrides give every child AutoHeightLayoutParams.
 */
package com.obvenor.bellerex.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obvenor.bellerex.R;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.SoftKeyboardSizeWatchLayout;

/**
 * 自动设置成键盘高度的帮助类
 */
public class AutoHeightLayout extends SoftKeyboardSizeWatchLayout
        implements SoftKeyboardSizeWatchLayout.OnResizeListener {
    /**
     * Set by onConfigurationChanged and cleared by the next onMeasure, so the height is recomputed
     * once per configuration change.
     */
    public boolean configurationChanged = false;

    /**
     * Kept for onMeasure, which casts it to Activity, so the layout must be created with an
     * Activity context.
     */
    public Context context;

    /** 测量时使用的固定高度 */
    public int keyboardHeight;
    /**
     * Last height passed to OnSoftPop(int), stored through EmoticonsKeyboardUtils. It starts from the stored
     * default so onFinishInflate can report a height before any resize.
     */
    public int savedKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        savedKeyboardHeight = EmoticonsKeyboardUtils.getDefKeyboardHeight(context);
        addOnResizeListener(this);
    }

    /** 虚拟键盘弹起,显示设置了自动高度的子View并调整其高度 */
    @Override
    public void OnSoftPop(int height) {
        // The height is persisted, and onHeightChanged fires, only when it differs from the stored
        // one; children are still resized on every pop.
        if (savedKeyboardHeight != height) {
            savedKeyboardHeight = height;
            EmoticonsKeyboardUtils.setDefKeyboardHeight(context, savedKeyboardHeight);
            onHeightChanged(savedKeyboardHeight);
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof AutoHeightLayoutParams) {
                if (((AutoHeightLayoutParams) params).isAutoHeight()) {
                    child.setVisibility(View.VISIBLE);
                    // Layout is requested only when the height really changes, so repeated pops
                    // with the same height cause no relayout.
                    if (params.height != height) {
                        params.height = height;
                        child.requestLayout();
                    }
                }
            }
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for any other params type makes ViewGroup convert them through
        // generateLayoutParams(ViewGroup.LayoutParams) when a child is added.
        return p instanceof AutoHeightLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new AutoHeightLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configurationChanged = true;
        // mScreenHeight is set to 0 so the next onMeasure reads it again from the visible frame.
        mScreenHeight = 0;
    }

    /** 虚拟键盘隐藏,隐藏设置了自动高度的子View */
    @Override
    public void OnSoftClose() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof AutoHeightLayoutParams) {
                if (((AutoHeightLayoutParams) params).isAutoHeight()) {
                    child.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setOnMaxParentHeightChangeListener(
            OnMaxParentHeightChangeListener onMaxParentHeightChangeListener) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        onHeightChanged(savedKeyboardHeight);
    }

    /**
     * Empty hook. It runs once after inflation and again whenever OnSoftPop(int) reports a new height.
     */
    public void onHeightChanged(int height) {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (configurationChanged) {
            configurationChanged = false;
            Rect unFullScreenRect = new Rect();
            ((Activity) context).getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(unFullScreenRect);
            // If mScreenHeight is still 0 here, it takes this bottom and keyboardHeight becomes 0. That pass
            // then uses the parent's spec, and onSizeChanged records the resulting height.
            if (mScreenHeight == 0) {
                mScreenHeight = unFullScreenRect.bottom;
            }
            int unFullScreenBottom = unFullScreenRect.bottom;
            // Example: with mScreenHeight 1920 and a visible frame bottom of 1080 this gives 840,
            // which the branch below uses as the measured height.
            keyboardHeight = mScreenHeight - unFullScreenBottom;
        }
        // A nonzero value replaces the parent's height size but keeps its mode.
        if (keyboardHeight != 0) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(keyboardHeight, heightMode));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a size seen while keyboardHeight is 0 is kept; later resizes leave it as is until
        // onMeasure recomputes it.
        if (keyboardHeight == 0) {
            keyboardHeight = h;
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new AutoHeightLayoutParams(p);
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoHeightLayoutParams(getContext(), attrs);
    }

    public interface OnMaxParentHeightChangeListener {

    }

    public static class AutoHeightLayoutParams extends RelativeLayout.LayoutParams {
        public boolean autoHeight;

        public AutoHeightLayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Params converted this way keep autoHeight false, so such children are never shown,
         * hidden or resized by the keyboard callbacks.
         */
        public AutoHeightLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public AutoHeightLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a =
                    c.obtainStyledAttributes(attrs, R.styleable.AutoHeightLayout_Layout);
            // Reads the first attribute of the AutoHeightLayout_Layout styleable, defaulting to
            // false when it is absent.
            autoHeight =
                    a.getBoolean(0, false);
            a.recycle();
        }

        public boolean isAutoHeight() {
            return autoHeight;
        }
    }
}
