/*
 * A callback that receives scroll progress as a fraction on each scroll.
 */
package com.obvenor.bellerex.common.listener;

public interface UIScrollFractionListener {
    void onScroll(float fraction);
}
