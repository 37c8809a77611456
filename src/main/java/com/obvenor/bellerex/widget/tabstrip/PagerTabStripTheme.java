/*
 * Lets a tab strip ask, for each page position, whether that page should be treated as
 * transparent.
 */
package com.obvenor.bellerex.widget.tabstrip;

public interface PagerTabStripTheme {

    boolean isTransparent(int position);

}
