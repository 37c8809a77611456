package com.obvenor.bellerex.widget.tabstrip;

/**
 * A pager adapter that marks some of its pages as special; PagerTabStrip reports how far a swipe
 * has moved between a special page and a normal one.
 */
public interface SpecialTabAdapter {

    boolean isSpecial(int position);
}
