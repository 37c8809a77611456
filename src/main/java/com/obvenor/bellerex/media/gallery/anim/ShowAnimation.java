package com.obvenor.bellerex.media.gallery.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Makes the view visible and slides it in from its edge.
 */
public class ShowAnimation extends Animation {

    public ShowAnimation(View view) {
        super(view);
    }

    @Override
    public AnimatorSet getAnimatorSet() {
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, getProperty(), getOffset(), 0f));
        return set;
    }
}
