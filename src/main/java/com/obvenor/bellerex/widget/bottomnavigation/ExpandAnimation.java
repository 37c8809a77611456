package com.obvenor.bellerex.widget.bottomnavigation;

import androidx.annotation.NonNull;

/**
 * Grows the navigation view to its extended width and shows its items.
 */
public class ExpandAnimation extends NavigationAnimation {
    public ExpandAnimation(@NonNull ExpandableNavigationView view) {
        super(view, true);
    }
}
