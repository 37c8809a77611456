package com.obvenor.bellerex.widget.tabindicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import bellerex.obvenor.com.R;

/**
 * Plain text tabs: one ScaleTransitionPagerTitleView per page (the selected one black, bold and
 * full size, the others grey and smaller), no indicator under them. The titles come from the
 * pager's adapter when the indicator is set up with a ViewPager.
 */
public class TabNavigatorAdapter extends ViewPagerIndicator.IndicatorAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        int padding = UIUtil.dip2px(context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(20);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.gray40));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.black15));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
