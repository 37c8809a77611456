/*
 * Supplies tab titles and the filled highlight behind the selected tab, styled by one of three
 * fixed themes. getTitleView builds a bold-on-select title with the theme's padding, colors and
 * text size, and getIndicator builds a WrapPagerIndicator in the theme's fill color. It inherits a
 * count of 0 from IndicatorAdapter, so the tab count and titles come from the ViewPager's adapter
 * once ViewPagerIndicator wraps this adapter.
 */
package com.obvenor.bellerex.widget.tabindicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import bellerex.obvenor.com.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RoundNavigatorAdapter extends ViewPagerIndicator.IndicatorAdapter {

    /**
     * Fixed at construction; the no-argument constructor picks THEME_GRAY.
     */
    public final Theme theme;

    public RoundNavigatorAdapter() {
        this(Theme.THEME_GRAY);
    }

    public RoundNavigatorAdapter(Theme theme) {
        this.theme = theme;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        // Theme paddings go through UIUtil.a and the int result is used as pixel padding. textSize is
        // passed to setTextSize unchanged, and TextView reads it as sp.
        final int paddingH = UIUtil.dip2px(context, theme.tabPaddingH);
        final int paddingV = UIUtil.dip2px(context, theme.tabPaddingV);
        BoldTransitionPagerTitleView titleView = new BoldTransitionPagerTitleView(context);
        titleView.setPadding(paddingH, paddingV, paddingH, paddingV);
        // Theme colors are resource ids, resolved to ARGB ints against this context on every call.
        titleView.setNormalColor(ContextCompat.getColor(context, theme.normalColor));
        titleView.setSelectedColor(ContextCompat.getColor(context, theme
                .selectedColor));
        titleView.setTextSize(theme.textSize);
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        // Indicator paddings go from dp to pixels the same way as the title paddings.
        indicator.setHorizontalPadding(UIUtil.dip2px(context, theme.indicatorPaddingH));
        indicator.setVerticalPadding(UIUtil.dip2px(context, theme.indicatorPaddingV));
        indicator.setFillColor(ContextCompat.getColor(context, theme.indicatorColor));
        return indicator;
    }

    /**
     * Constructor arguments run tabPaddingH, tabPaddingV, textSize, normalColor, selectedColor,
     * indicatorPaddingH, indicatorPaddingV, indicatorColor, unlike the field order. Example:
     * THEME_GREEN gives 20dp side padding, text size 13, gray40 unselected, white selected and a
     * green fill padded 12 by 5 dp.
     */
    public enum Theme {
        THEME_GREEN(20, 0, 13, R.color.gray40, R.color.white, 12, 5, R.color.green),
        THEME_GRAY(20, 0, 13, R.color.gray40, R.color.black15, 12, 5, R.color.gray97),
        THEME_RANKING(12, 0, 12, R.color.black15, R.color.black15, 12, 5, R.color.white);

        /**
         * These fields are public and non-final, and each enum constant is a single shared
         * instance, so writing one changes that theme for every adapter using it.
         */
        public float tabPaddingH;
        public float tabPaddingV;
        public int normalColor;
        public int selectedColor;
        public float textSize;
        public float indicatorPaddingH;
        public float indicatorPaddingV;
        public int indicatorColor;

        Theme(float tabPaddingH, float tabPaddingV, float textSize,
              int normalColor, int selectedColor,
              float indicatorPaddingH, float indicatorPaddingV, int indicatorColor) {
            this.tabPaddingH = tabPaddingH;
            this.tabPaddingV = tabPaddingV;
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            this.textSize = textSize;
            this.indicatorPaddingH = indicatorPaddingH;
            this.indicatorPaddingV = indicatorPaddingV;
            this.indicatorColor = indicatorColor;
        }
    }

}
