/*
 * Tab title that keeps the inherited color transition between normal and selected colors and also
 * switches the text to bold when its tab is selected and back to normal when deselected.
 */
package com.obvenor.bellerex.widget.tabindicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BoldTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public BoldTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(null, Typeface.BOLD);
    }
}
