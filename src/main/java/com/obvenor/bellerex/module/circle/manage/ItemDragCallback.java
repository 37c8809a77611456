/*
 * ItemTouchHelper callback that lets grid items be dragged to reorder them, with swiping turned
 * off. On each move it swaps the two positions in the RecyclerView's ObjectAdapter and then
 * reports the pair to an optional OnSwapListener, so the adapter already holds the new order when
 * the listener runs. While an item is being dragged its iv_circle_delete view is hidden, and
 * clearView shows it again when the gesture ends. Holders are cast to BaseAdapter.BaseViewHolder
 * and the adapter to ObjectAdapter, so any other type throws ClassCastException.
 */
package com.obvenor.bellerex.module.circle.manage;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * [CircleManageSubActivity] 拖拽框架
 */

public class ItemDragCallback extends ItemTouchHelper.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null; onMove then still swaps the adapter items but notifies no one.
     */
    private OnSwapListener onSwapListener;

    /**
     * from and to are the adapter positions read in onMove before the swap.
     */
    public interface OnSwapListener {
        void onSwap(int from, int to);
    }

    public ItemDragCallback(OnSwapListener onSwapListener) {
        this.onSwapListener = onSwapListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // In ItemTouchHelper 0xf is UP(1) | DOWN(2) | LEFT(4) | RIGHT(8), the drag flags used in
        // the fallback below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect, false, 3942, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // drag in all four directions, no swipe
        return makeMovementFlags(0xf, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView, srcHolder, targetHolder}, this, changeQuickRedirect, false, 3943, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class, RecyclerView.ViewHolder.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both positions are read before the swap; dragging the item at position 2 onto the one at
        // position 5 calls adapter.swap(2, 5) and then onSwap(2, 5).
        int from = srcHolder.getAdapterPosition();
        int to = targetHolder.getAdapterPosition();
        ObjectAdapter adapter = (ObjectAdapter) recyclerView.getAdapter();
        // With no adapter set nothing moves and the listener is skipped, yet true is still
        // returned to ItemTouchHelper.
        if (adapter != null) {
            adapter.swap(from, to);
            if (onSwapListener != null) {
                onSwapListener.onSwap(from, to);
            }
        }
        return true;
    }

    /**
     * Left empty because getMovementFlags enables no swipe directions, so ItemTouchHelper has no
     * swipe to report.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(actionState)}, this, changeQuickRedirect, false, 3944, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state hides the delete icon; idle and swipe states leave it as it is.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            BaseAdapter.BaseViewHolder holder = (BaseAdapter.BaseViewHolder) viewHolder;
            // ItemTouchHelper passes a null holder only with ACTION_STATE_IDLE, which the state
            // check above already excludes.
            if (holder != null) {
                holder.getView(R.id.iv_circle_delete).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect, false, 3945, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs when the drag or its animation ends, undoing the hide done in onSelectedChanged.
        super.clearView(recyclerView, viewHolder);
        ((BaseAdapter.BaseViewHolder)viewHolder).getView(R.id.iv_circle_delete).setVisibility(View.VISIBLE);
    }
}
