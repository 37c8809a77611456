/*
 * RecyclerView adapter base that keeps one Boolean per item in selectedStates, alongside the
 * ObjectAdapter's item list. The overridden add, addAll, remove, removeRange, swap and clear calls
 * edit both lists together, so index i refers to the same item's flag. Binding pushes the flag to
 * a view tagged "selectable" and to the subclass, and setSelected reports each real change to the
 * list item and to the listener. Subclasses opt into single choice by overriding isSingleChoice.
 */
package com.obvenor.bellerex.extra.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class SelectableAdapter<T> extends ObjectAdapter<T> {

    public List<Boolean> selectedStates = new ArrayList<>();

    public OnItemSelectedChangedListener listener;

    public SelectableAdapter(@LayoutRes int layoutId) {
        super(layoutId);
    }

    /**
     * The array and collection constructors start every item with the given checked value; the
     * layout-only constructor starts empty.
     */
    public SelectableAdapter(@LayoutRes int layoutId, @NonNull T[] items, boolean checked) {
        super(layoutId, items);
        selectedStates.addAll(Collections.nCopies(items.length, checked));
    }

    public SelectableAdapter(@LayoutRes int layoutId, @NonNull Collection<? extends T> items, boolean checked) {
        super(layoutId, items);
        selectedStates.addAll(Collections.nCopies(items.size(), checked));
    }

    @Override
    public final void onBindViewHolder(BaseAdapter.BaseViewHolder holder, T t, int realPosition) {
        // Reads by realPosition, so this throws if an item reached the list without a matching
        // flag.
        boolean selected = selectedStates.get(realPosition);

        // Only the first view tagged "selectable" in the item gets setSelected, which lets a
        // selector drawable show the state; items without such a view rely on onBindSelectableItem
        // alone.
        View view = holder.itemView.findViewWithTag("selectable");
        if (view != null) {
            view.setSelected(selected);
        }

        onBindSelectableItem(holder, t, selected, realPosition);
    }

    public void setSelected(int position, boolean selected) {
        if (position < selectedStates.size()) {
            // In single-choice mode every other selected item is cleared first, each with its own
            // notice, so selecting 2 while 0 is selected sends (0, false) and then (2, true).
            if (isSingleChoice()) {
                int size = selectedStates.size();
                for (int i = 0; i < size; i++) {
                    Boolean isSelected = selectedStates.get(i);
                    if (isSelected && position != i) {
                        selectedStates.set(i, false);
                        notifySelectionChanged(i, false);
                    }
                }
            }
            Boolean isSelected = selectedStates.get(position);
            // Only a real change updates the flag and notifies, so calling setSelected(3, true) a
            // second time sends nothing.
            if (isSelected != selected) {
                selectedStates.set(position, selected);
                notifySelectionChanged(position, selected);
            }
        }
    }

    public void setOnItemSelectedChangedListener(OnItemSelectedChangedListener listener) {
        this.listener = listener;
    }

    public abstract void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, T item, boolean selected, int realPosition);

    public boolean isSingleChoice() {
        return false;
    }

    public final void notifySelectionChanged(int position, boolean selected) {
        // Schedules a rebind of the item, which reads the updated flag, and then tells the
        // listener.
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSelectedChanged(position, selected);
        }
    }

    @Override
    public void add(@NonNull T t) {
        super.add(t);
        selectedStates.add(false);
    }

    @Override
    public void add(int position, @NonNull T t) {
        super.add(position, t);
        selectedStates.add(position, false);
    }

    @Override
    public void clear() {
        super.clear();
        selectedStates.clear();
    }

    @Override
    public void addAll(@NonNull Collection<? extends T> items) {
        super.addAll(items);
        selectedStates.addAll(Collections.nCopies(items.size(), false));
    }

    @Override
    public void addAll(int position, @NonNull Collection<? extends T> items) {
        super.addAll(position, items);
        selectedStates.addAll(position, Collections.nCopies(items.size(), false));
    }

    @Override
    public void removeRange(int start, int end) {
        super.removeRange(start, end);
        // Clears the same half-open range of flags, so removeRange(1, 3) drops flags 1 and 2.
        selectedStates.subList(start, end).clear();
    }

    @Override
    public void swap(int i, int j) {
        super.swap(i, j);
        Boolean a = selectedStates.get(i);
        Boolean b = selectedStates.get(j);
        selectedStates.set(i, b);
        selectedStates.set(j, a);
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        selectedStates.remove(position);
    }

    public boolean isSelected(int position) {
        return selectedStates.get(position);
    }

    public void toggleSelection(int position) {
        if (isSelected(position)) {
            setSelected(position, false);
        } else {
            setSelected(position, true);
        }
    }

    public interface OnItemSelectedChangedListener {
        void onItemSelectedChanged(int position, boolean selected);
    }

}
