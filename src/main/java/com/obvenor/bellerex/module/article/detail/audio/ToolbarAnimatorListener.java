package com.obvenor.bellerex.module.article.detail.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the slide-out of the toolbar: the view is hidden once the animation has finished. It is
 * hidden directly, not through PlayerControlView.hide(), so no visibility callback fires again.
 */
public class ToolbarAnimatorListener extends AnimatorListenerAdapter {

    public final View view;

    public ToolbarAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
