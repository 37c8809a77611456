/*
 * Callback that receives an Animation when it ends.
 */
package com.obvenor.bellerex.media.gallery.anim;

public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
