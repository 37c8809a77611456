/*
 * Gives a view a rounded-rectangle outline over its full bounds, with a corner radius of 2.5dp
 * converted to pixels; it is recomputed from the current size on every call.
 */
package com.obvenor.bellerex.common.outlineprovider;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.obvenor.bellerex.utils.Utils;

/**
 * 圆角 OutlineProvider
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        Context context = view.getContext();
        int radius = Utils.dip2px(context, 2.5f);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
