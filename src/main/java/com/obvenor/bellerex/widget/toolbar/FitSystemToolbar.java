/*
 * Toolbar that adds the status bar height to its reported top padding, so its content is laid out
 * below the status bar area.
 */
package com.obvenor.bellerex.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.obvenor.bellerex.utils.AppUtils;

public class FitSystemToolbar extends Toolbar {

    /**
     * Read once at construction; a later change in status bar height is not picked up.
     */
    public final int statusBarHeight;

    public FitSystemToolbar(@NonNull Context context) {
        this(context, null);
    }

    public FitSystemToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitSystemToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusBarHeight = AppUtils.getStatusBarHeight(context);
    }

    @Override
    public int getPaddingTop() {
        // Example: 16 px of padding from the layout plus a 24 px status bar reports 40. Only this
        // getter changes, and the stored padding stays 16.
        return super.getPaddingTop() + statusBarHeight;
    }
}
