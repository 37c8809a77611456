package com.obvenor.bellerex.media.gallery.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides the view out to its edge, then hides it (GONE) and puts it back in place.
 */
public class HideAnimation extends Animation {

    public HideAnimation(View view) {
        super(view);
    }

    @Override
    public AnimatorSet getAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, getProperty(), 0f, getOffset()));
        return set;
    }

    @Override
    protected void onEnd() {
        view.setVisibility(View.GONE);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
