package com.obvenor.bellerex.module.home.section.card;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

/**
 * Keeps the incoming page stacked under the current one and scales it up, instead of sliding it
 * in.
 */
public class CardStackTransformer extends BasePageTransformer {

    public float minScale = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        // Pages beyond the left edge are left as they are.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.

        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when moving to the left page
            page.setTranslationX(0f);
            // Restores full size, because the same page may have been scaled down while it was on
            // the right.
            page.setScaleX(1f);
            page.setScaleY(1f);

        } else if (position <= 1) { // (0,1]
            // Makes the page visible again, because at position 1 it was hidden.
            page.setVisibility(View.VISIBLE);
            // Counteract the default slide transition so the page stays stacked
            page.setTranslationX(-width * position);
            // Scale the page down (between minScale and 1)
            float scaleFactor = minScale + (1 - minScale) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // A page exactly one step to the right is hidden, so it does not show beneath the
            // current page.
            if (position == 1f) {
                page.setVisibility(View.INVISIBLE);
            }

        }
    }
}
