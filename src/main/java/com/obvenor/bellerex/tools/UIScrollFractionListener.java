/*
 * Callback that receives scroll progress as a float fraction.
 */
package com.obvenor.bellerex.tools;

public interface UIScrollFractionListener {
    void onScroll(float fraction);
}
