/*
 * Supports drag-to-reorder for a RecyclerView through ItemTouchHelper. Rows can be dragged in all
 * four directions and get no swipe directions. On each move step the MoveChecker decides whether
 * the move is allowed, and only on a yes are the two positions swapped in the adapter.
 */
package com.obvenor.bellerex.module.album.detail;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

public class ItemDragCallback extends ItemTouchHelper.Callback {

  /**
   * Receives adapter positions before the swap is made. Returning false refuses that step, and the
   * rows stay where they are.
   */
  public interface MoveChecker {
    boolean canMove(int from, int to);
  }

  public MoveChecker listener;

  public ItemDragCallback(MoveChecker listener) {
    this.listener = listener;
  }

  /**
   * Defaults to false. Even when set to true, getMovementFlags grants no swipe directions.
   */
  public boolean swipeEnabled;

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    // Including LEFT and RIGHT lets items move sideways as well, which matters in grid or
    // horizontal layouts.
    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    int swipeFlags = 0;
    return makeMovementFlags(dragFlags, swipeFlags);
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return swipeEnabled;
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
    final int fromPosition = viewHolder.getAdapterPosition();
    final int toPosition = target.getAdapterPosition();
    // The cast assumes an ObjectAdapter; any other adapter type throws ClassCastException here.
    ObjectAdapter adapter = (ObjectAdapter) recyclerView.getAdapter();
    if (adapter != null && listener != null && listener.canMove(fromPosition, toPosition)) {
      // Returning true tells ItemTouchHelper the move happened. A false return, with no adapter or
      // no checker, leaves the dragged row in place.
      adapter.swap(fromPosition, toPosition);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    // Nothing todo
  }
}
