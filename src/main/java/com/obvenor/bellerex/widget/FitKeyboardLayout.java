/*
 * Records the soft keyboard's height each time it opens, stores it through EmoticonsKeyboardUtils,
 * and hides the view. onMeasure uses that height whenever the parent leaves the height open.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.SoftKeyboardSizeWatchLayout;

/**
 * Height follows the last reported keyboard height, which is saved through EmoticonsKeyboardUtils.
 */
public class FitKeyboardLayout extends SoftKeyboardSizeWatchLayout implements SoftKeyboardSizeWatchLayout.OnResizeListener {

    public Context context;
    public int keyboardHeight;

    public FitKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Starting from the stored height gives the first measure a size before any keyboard
        // event.
        keyboardHeight = EmoticonsKeyboardUtils.getDefKeyboardHeight(context);
        addOnResizeListener(this);
    }

    @Override
    public void OnSoftPop(int i) {
        // Writes only on change, so repeated openings at the same height skip the store.
        if (keyboardHeight != i) {
            keyboardHeight = i;
            EmoticonsKeyboardUtils.setDefKeyboardHeight(context, i);
        }
        if (getVisibility() != GONE) {
            super.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnSoftClose() {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec from the parent wins; otherwise the stored height is forced. For
        // example, AT_MOST 800 with keyboardHeight 600 measures at exactly 600, and with no stored
        // height the spec passes through.
        super.onMeasure(widthMeasureSpec, (keyboardHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
                ? MeasureSpec.makeMeasureSpec(keyboardHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
