/*
 * Adds per-row selection state to a RecyclerView object adapter by keeping a Boolean list beside
 * the item list. The add, remove, swap, sort and clear overrides repeat each item-list change on
 * the state list, so index i in both lists means the same row, and new rows start unselected.
 * Binding reads the state, marks a child view tagged "selectable" as selected, then passes the
 * flag to the subclass's four-argument bind. A subclass that overrides isSingleMode makes
 * setSelected clear every other row first.
 */
package com.obvenor.bellerex.common.adapter;

import android.view.View;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SelectableAdapter<T> extends ObjectAdapter<T> {
    /**
     * Must stay the same size as the item list, or get(position) during binding throws.
     */
    private List<Boolean> mStateList = new ArrayList<>();

    public SelectableAdapter(int itemViewLayoutId) {
        super(itemViewLayoutId);
    }

    public SelectableAdapter(int itemViewLayoutId, Collection<? extends T> elements) {
        super(itemViewLayoutId, elements);
        // One unselected entry for each starting element.
        mStateList.addAll(Collections.nCopies(elements.size(), false));
    }

    public SelectableAdapter(int itemViewLayoutId, T[] elements) {
        super(itemViewLayoutId, elements);
        mStateList.addAll(Collections.nCopies(elements.length, false));
    }

    @Override
    public final void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, T object, int position) {
        boolean isSelected = mStateList.get(position);
        // Only a view tagged "selectable" has its state set; rows without one go straight to the
        // subclass bind.
        View view = viewHolder.itemView.findViewWithTag("selectable");
        if (view != null) {
            view.setSelected(isSelected);
        }
        onBindViewHolder(viewHolder, object, isSelected, position);
    }

    public abstract void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, T object, boolean isSelected, int position);

    /**
     * Multi-select by default; return true to allow only one selected row.
     */
    public boolean isSingleMode() {
        return false;
    }

    public void toggle(int position) {
        if (isSelected(position)) {
            setSelected(position, false);
        } else {
            setSelected(position, true);
        }
    }

    public void setSelected(int position, boolean isSelected) {
        final int size = mStateList.size();
        if (isSingleMode()) {
            // Example: rows 2 and 5 are selected and setSelected(5, true) is called; only row 2 is
            // cleared and refreshed, then row 5 is already true and is not notified again.
            for (int i = 0; i < size; i++) {
                if (mStateList.get(i) && position != i) {
                    mStateList.set(i, false);
                    notifyItemChanged(i);
                }
            }
        }
        // Refreshes the row only when its state actually changes.
        if (mStateList.get(position) != isSelected) {
            mStateList.set(position, isSelected);
            notifyItemChanged(position);
        }
    }

    public boolean isSelected(int position) {
        return mStateList.get(position);
    }

    @Override
    public void add(T object) {
        super.add(object);
        mStateList.add(false);
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        mStateList.add(index, false);
    }

    @Override
    public void addAll(Collection<? extends T> collection) {
        super.addAll(collection);
        mStateList.addAll(Collections.nCopies(collection.size(), false));
    }

    @Override
    public void addAll(int index, Collection<? extends T> collection) {
        super.addAll(index, collection);
        // Puts a block of false entries at the same index where the items were inserted.
        mStateList.addAll(index, Collections.nCopies(collection.size(), false));
    }

    @Override
    public void remove(int index) {
        super.remove(index);
        mStateList.remove(index);
    }

    @Override
    public void removeRange(int start, int end) {
        super.removeRange(start, end);
        // Drops state entries from start up to but not including end.
        mStateList.subList(start, end).clear();
    }

    @Override
    public void swap(int start, int end) {
        super.swap(start, end);
        Boolean tmpObject = mStateList.get(start);
        Boolean tmpObject2 = mStateList.get(end);
        mStateList.set(start, tmpObject2);
        mStateList.set(end, tmpObject);
    }

    @Override
    public void sort(Comparator<? super T> comparator) {
        super.sort(comparator);
        // Sorting reorders items without saying where each one went, so selection can't follow its
        // row and every row is set to unselected.
        Collections.fill(mStateList, false);
    }

    @Override
    public void clear() {
        super.clear();
        mStateList.clear();
    }
}
