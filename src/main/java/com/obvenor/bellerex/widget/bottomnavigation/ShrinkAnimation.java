package com.obvenor.bellerex.widget.bottomnavigation;

import androidx.annotation.NonNull;

/**
 * Narrows the navigation view to its shrunk width and fades its items out.
 */
public class ShrinkAnimation extends NavigationAnimation {
    public ShrinkAnimation(@NonNull ExpandableNavigationView view) {
        super(view, false);
    }
}
