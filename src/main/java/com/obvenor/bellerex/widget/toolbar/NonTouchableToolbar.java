/*
 * Toolbar that never consumes touches on its own area, so taps there fall through to views beneath
 * it while its child views still handle their own.
 */
package com.obvenor.bellerex.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

/**
 * {@link androidx.appcompat.widget.Toolbar} 防止遮挡点击事件
 */
public class NonTouchableToolbar extends Toolbar {

    public NonTouchableToolbar(Context context) {
        super(context);
    }

    public NonTouchableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonTouchableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false on the down event means the toolbar does not claim the gesture, so the
     * parent offers it to the next view underneath.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
