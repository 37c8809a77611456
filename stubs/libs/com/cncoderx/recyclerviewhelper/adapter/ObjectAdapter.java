/*
 * Stand-in for cncoderx recyclerviewhelper's ObjectAdapter (no registry serves it), written from the
 * app's callers: a list of items, each shown by one item layout (or a layout per view type), with
 * list operations that notify the RecyclerView.
 * The short names (a, b, c, d, e, g) are the ones the app's callers use; each hands on to the
 * readable name, which does the work (so a subclass overriding a readable name is reached by both).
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

    /** Same as getLayoutResource(int). */
    public int e(int viewType) {
        return getLayoutResource(viewType);
    }

    /** Item view of this view type: inflates e(viewType) into the parent's context. */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(e(viewType), parent, false);
    }

    /** Same as onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return onCreateView(inflater, parent, viewType);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(a(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        a(holder, get(position), position);
    }

    /** Fills the holder's views from the item; subclasses override this or a(holder, item, position). */
    public void onBindViewHolder(BaseViewHolder holder, T item, int position) {
    }

    /** Same as onBindViewHolder(holder, item, position). */
    public void a(BaseViewHolder holder, T item, int position) {
        onBindViewHolder(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    /** Same as size(). */
    public int e() {
        return size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** Same as isEmpty(). */
    public boolean c() {
        return isEmpty();
    }

    public T get(int position) {
        return items.get(position);
    }

    public T getItem(int position) {
        return get(position);
    }

    /** Same as get(int). */
    public T d(int position) {
        return get(position);
    }

    public void add(T item) {
        items.add(item);
        if (notifyOnChange) notifyItemInserted(items.size() - 1);
    }

    /** Same as add(T). */
    public void a(T item) {
        add(item);
    }

    public void add(int position, T item) {
        items.add(position, item);
        if (notifyOnChange) notifyItemInserted(position);
    }

    /** Same as add(int, T). */
    public void a(int position, T item) {
        add(position, item);
    }

    public void addAll(Collection<? extends T> collection) {
        int start = items.size();
        items.addAll(collection);
        if (notifyOnChange) notifyItemRangeInserted(start, collection.size());
    }

    /** Same as addAll(Collection). */
    public void a(Collection<? extends T> collection) {
        addAll(collection);
    }

    public void addAll(int position, Collection<? extends T> collection) {
        items.addAll(position, collection);
        if (notifyOnChange) notifyItemRangeInserted(position, collection.size());
    }

    /** Same as addAll(int, Collection). */
    public void a(int position, Collection<? extends T> collection) {
        addAll(position, collection);
    }

    public void remove(int position) {
        items.remove(position);
        if (notifyOnChange) notifyItemRemoved(position);
    }

    /** Same as remove(int). */
    public void g(int position) {
        remove(position);
    }

    /** Removes the items from start (inclusive) to end (exclusive). */
    public void removeRange(int start, int end) {
        items.subList(start, end).clear();
        if (notifyOnChange) notifyItemRangeRemoved(start, end - start);
    }

    /** Same as removeRange(int, int). */
    public void d(int start, int end) {
        removeRange(start, end);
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

    /** Same as swap(int, int). */
    public void e(int from, int to) {
        swap(from, to);
    }

    public void sort(Comparator<? super T> comparator) {
        Collections.sort(items, comparator);
        if (notifyOnChange) notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        if (notifyOnChange) notifyDataSetChanged();
    }

    /** Same as clear(). */
    public void b() {
        clear();
    }

    /** Replaces the item at this position. */
    public void set(int position, T item) {
        items.set(position, item);
        if (notifyOnChange) notifyItemChanged(position);
    }

    /** Same as set(int, T). */
    public void b(int position, T item) {
        set(position, item);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    /** Same as indexOf(T). */
    public int b(T item) {
        return indexOf(item);
    }

    /** Removes this item; false when it is not in the list. */
    public boolean remove(T item) {
        int position = items.indexOf(item);
        if (position < 0) return false;
        remove(position);
        return true;
    }

    /** Same as remove(T). */
    public boolean c(T item) {
        return remove(item);
    }

    /** Whether the list operations notify the RecyclerView themselves (true at first). */
    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    /** Same as setNotifyOnChange(boolean). */
    public void a(boolean notifyOnChange) {
        setNotifyOnChange(notifyOnChange);
    }
}
