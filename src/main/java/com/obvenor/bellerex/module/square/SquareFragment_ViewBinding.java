/*
 * Looks up each of the five views that SquareFragment marks with BindView in the given root view
 * and stores them in its public fields. ButterKnife.bind finds this class by its name.
 */
package com.obvenor.bellerex.module.square;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.SlidingEnableViewPager;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

public class SquareFragment_ViewBinding implements Unbinder {

    /**
     * findRequiredViewAsType throws if an id is missing or the view has a different type. The
     * quoted field name goes into the error message.
     */
    @UiThread
    public SquareFragment_ViewBinding(SquareFragment target, View source) {
        target.statusBarLayout = Utils.findRequiredViewAsType(source, R.id.status_bar_layout, "field 'statusBarLayout'", FitStatusBarLayout.class);
        target.titleIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'titleIndicator'", ViewPagerIndicator.class);
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.tab_pager_indicator, "field 'pagerIndicator'", ViewPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SlidingEnableViewPager.class);
        target.llSquareHeader = Utils.findRequiredViewAsType(source, R.id.ll_square_header, "field 'llSquareHeader'", LinearLayout.class);
    }

    /**
     * Nothing is cleared here, so the fragment's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
