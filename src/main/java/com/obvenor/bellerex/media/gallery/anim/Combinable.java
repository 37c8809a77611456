/*
 * Contract for a configurable animation: the interpolator, duration and listener setters return an
 * Animation so calls can chain, and getAnimatorSet exposes the underlying AnimatorSet.
 */
package com.obvenor.bellerex.media.gallery.anim;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

public interface Combinable {
    Animation setInterpolator(TimeInterpolator interpolator);

    Animation setDuration(long duration);

    long getDuration();

    Animation setListener(AnimationListener listener);

    void animate();

    AnimatorSet getAnimatorSet();
}
