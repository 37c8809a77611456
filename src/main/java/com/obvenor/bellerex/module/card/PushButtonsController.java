/*
 * Every public method passes its views to show or hide, which first cancel any running fade on
 * that view, so a new request replaces the old animation instead of racing it.
 */
package com.obvenor.bellerex.module.card;

import android.content.Context;
import android.view.View;

/**
 * Shows and hides the card push buttons: the back button on its own, and the close and ok
 * buttons as a pair. Animated changes fade over 200 ms.
 */
public class PushButtonsController {
    private static final long DURATION = 200L;

    public final Context context;
    public final View backButton;
    public final View closeButton;
    public final View okButton;

    public PushButtonsController(Context context, View backButton, View closeButton, View okButton) {
        this.context = context;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.okButton = okButton;
    }

    public void hideBackButton(boolean animated) {
        hide(backButton, animated);
    }

    public void showBackButton(boolean animated) {
        show(backButton, animated);
    }

    public void showActionButtons(boolean animated) {
        show(closeButton, animated);
        show(okButton, animated);
    }

    public void hideActionButtons(boolean animated) {
        hide(closeButton, animated);
        hide(okButton, animated);
    }

    private void show(View view, boolean animated) {
        // Cancelling stops a pending hide from running its end action, which would otherwise make
        // the view invisible again after this shows it.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animated) {
            // Starting from 0 means a fade-in always runs the full 0 to 1 ramp over 200 ms, even
            // if a hide left the view half faded.
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(DURATION).start();
        } else {
            // Restores full opacity, because an animated hide leaves alpha at 0.
            view.setAlpha(1f);
        }
    }

    private void hide(View view, boolean animated) {
        view.animate().cancel();
        if (animated) {
            // The view becomes INVISIBLE only after alpha reaches 0. INVISIBLE keeps the view's
            // space in the layout.
            view.animate().alpha(0f).setDuration(DURATION)
                    .withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
        } else {
            // A non-animated hide leaves alpha as it was; show resets alpha either way.
            view.setVisibility(View.INVISIBLE);
        }
    }
}
