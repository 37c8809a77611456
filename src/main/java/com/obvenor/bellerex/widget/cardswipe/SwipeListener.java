package com.obvenor.bellerex.widget.cardswipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears the card stack's swipes (CardItemTouchHelperCallback).
 */
public interface SwipeListener<T> {

    /**
     * ratio runs from -1 (full left) to 1 (full right); direction is ItemTouchHelper.LEFT or RIGHT
     * while the card is off centre, 1 at rest.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * direction is 1 for a left swipe and 4 for a right one.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T item, int direction);

    /**
     * After the last card has been swiped away.
     */
    default void onAllSwiped() {
    }

    /**
     * When the touch helper lets go of a card view.
     */
    default void clearView() {
    }
}
