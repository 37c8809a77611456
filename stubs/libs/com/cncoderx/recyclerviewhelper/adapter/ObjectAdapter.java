/*
 * Stand-in for cncoderx recyclerviewhelper's ObjectAdapter (no registry serves it), written from the
 * app's callers: a list of items, each shown by one item layout (or a layout per view type), with
 * list operations that notify the RecyclerView.
 */
package com.cncoderx.recyclerviewhelper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ObjectAdapter<T> extends BaseAdapter {
    private final int layoutId;
    private final List<T> items = new ArrayList<>();
    private boolean notifyOnChange = true;

    public ObjectAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public ObjectAdapter(int layoutId, Collection<? extends T> items) {
        this.layoutId = layoutId;
        if (items != null) this.items.addAll(items);
    }

    public ObjectAdapter(int layoutId, T[] items) {
        this.layoutId = layoutId;
        if (items != null) this.items.addAll(Arrays.asList(items));
    }

    /** Layout of the items of this view type; the constructor's layout by default. */
    protected int getLayoutResource(int viewType) {
        return layoutId;
    }

    /** Item view of this view type: inflates getLayoutResource(viewType) into the parent's context. */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(getLayoutResource(viewType), parent, false);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(onCreateView(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindViewHolder(holder, get(position), position);
    }

    /** Fills the holder's views from the item; subclasses override this. */
    public void onBindViewHolder(BaseViewHolder holder, T item, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public T get(int position) {
        return items.get(position);
    }

    public T getItem(int position) {
        return get(position);
    }

    public void add(T item) {
        items.add(item);
        if (notifyOnChange) notifyItemInserted(items.size() - 1);
    }

    public void add(int position, T item) {
        items.add(position, item);
        if (notifyOnChange) notifyItemInserted(position);
    }

    public void addAll(Collection<? extends T> collection) {
        int start = items.size();
        items.addAll(collection);
        if (notifyOnChange) notifyItemRangeInserted(start, collection.size());
    }

    public void addAll(int position, Collection<? extends T> collection) {
        items.addAll(position, collection);
        if (notifyOnChange) notifyItemRangeInserted(position, collection.size());
    }

    public void remove(int position) {
        items.remove(position);
        if (notifyOnChange) notifyItemRemoved(position);
    }

    /** Removes the items from start (inclusive) to end (exclusive). */
    public void removeRange(int start, int end) {
        items.subList(start, end).clear();
        if (notifyOnChange) notifyItemRangeRemoved(start, end - start);
    }

    /** Exchanges the items at the two positions. */
    public void swap(int from, int to) {
        if (from == to) return;
        Collections.swap(items, from, to);
        if (!notifyOnChange) return;
        notifyItemMoved(from, to);
        // Not neighbours: the item that was at 'to' moves on from beside it to 'from'.
        if (Math.abs(from - to) > 1) notifyItemMoved(from < to ? to - 1 : to + 1, from);
    }

    public void sort(Comparator<? super T> comparator) {
        Collections.sort(items, comparator);
        if (notifyOnChange) notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        if (notifyOnChange) notifyDataSetChanged();
    }

    /** Replaces the item at this position. */
    public void set(int position, T item) {
        items.set(position, item);
        if (notifyOnChange) notifyItemChanged(position);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    /** Removes this item; false when it is not in the list. */
    public boolean remove(T item) {
        int position = items.indexOf(item);
        if (position < 0) return false;
        remove(position);
        return true;
    }

    /** Whether the list operations notify the RecyclerView themselves (true at first). */
    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }
}
