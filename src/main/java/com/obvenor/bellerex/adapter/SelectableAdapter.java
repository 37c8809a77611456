/*
 * Keeps one boolean selection flag per row alongside the adapter's items and uses it to drive each
 * row's checkbox. Each add, remove, swap, sort and clear override also changes mStateList, so a
 * flag can be looked up by the same position as its item. The final bind method sets the checkbox
 * from the flag while its listener is detached. It then installs a listener that writes changes
 * back through setSelected and refreshes rows, and finally passes the flag to the subclass's
 * four-argument bind. Subclasses can override isSingleMode to make selection exclusive.
 */
package com.obvenor.bellerex.adapter;

import android.widget.CheckBox;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SelectableAdapter<T> extends ObjectAdapter<T> {

    /**
     * Selection flags, read and written by row position in the same way as the adapter's item
     * positions.
     */
    private List<Boolean> mStateList = new ArrayList<>();
    private boolean lockCheckedChanged;

    public SelectableAdapter(int layoutId) {
        // Starts with no items, so the state list starts empty as well and grows through the add
        // overrides.
        super(layoutId);
    }

    public SelectableAdapter(int layoutId, Collection<? extends T> items) {
        super(layoutId, items);
        mStateList.addAll(Collections.nCopies(items.size(), false));
    }

    public SelectableAdapter(int layoutId, T[] items) {
        super(layoutId, items);
        mStateList.addAll(Collections.nCopies(items.length, false));
    }

    @Override
    public final void onBindViewHolder(BaseAdapter.BaseViewHolder holder, T object, int position) {
        // setChecked不触发onCheckedChanged
        boolean selected = mStateList.get(position);
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // Without this, setChecked would fire the listener left over from the view's previous
        // bind, and that listener would write to the old row's position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selected);
        // The listener captures this bind's position; the rows are rebound so the subclass sees
        // the new selected value, all of them in single mode, where setSelected clears the others.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The flag is changed first so that the refresh on the next line rebinds rows
                    // from the updated state.
                    setSelected(position, isChecked);
                    if (isSingleMode()) {
                        notifyDataSetChanged();
                    } else {
                        notifyItemChanged(position);
                    }
                }
        );
        // The selected value is read before the listener is attached, so it matches what the
        // checkbox was set to.
        onBindViewHolder(holder, object, selected, position);
    }

    public abstract void onBindViewHolder(BaseAdapter.BaseViewHolder holder, T object, boolean selected,
                                          int position);

    /**
     * In single mode every flag is cleared before one is set. For example, with flags [true,
     * false, false], setSelected(2, true) gives [false, false, true]. Setting false in single mode
     * leaves no row selected.
     */
    public void setSelected(int position, boolean selected) {
        if (isSingleMode()) {
            Collections.fill(mStateList, false);
        }
        mStateList.set(position, selected);
    }

    public boolean isSelected(int position) {
        return mStateList.get(position);
    }

    public boolean isSingleMode() {
        // Returns false here, so several rows may be selected unless a subclass overrides this.
        return false;
    }

    @Override
    public void add(T item) {
        super.add(item);
        mStateList.add(false);
    }

    @Override
    public void add(int position, T item) {
        super.add(position, item);
        // Inserts an unselected flag at the same index, so flags after that point shift along with
        // their items.
        mStateList.add(position, false);
    }

    @Override
    public void addAll(Collection<? extends T> collection) {
        super.addAll(collection);
        mStateList.addAll(Collections.nCopies(collection.size(), false));
    }

    @Override
    public void addAll(int position, Collection<? extends T> collection) {
        super.addAll(position, collection);
        // Inserts one false per inserted item at the given position.
        mStateList.addAll(position, Collections.nCopies(collection.size(), false));
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        mStateList.remove(position);
    }

    @Override
    public void removeRange(int positionStart, int itemCount) {
        super.removeRange(positionStart, itemCount);
        mStateList.subList(positionStart, itemCount).clear();
    }

    @Override
    public void swap(int fromPosition, int toPosition) {
        super.swap(fromPosition, toPosition);
        // Both values are read before either is written, so the two flags trade places just as the
        // items do.
        Boolean state = mStateList.get(fromPosition);
        Boolean toState = mStateList.get(toPosition);
        mStateList.set(fromPosition, toState);
        mStateList.set(toPosition, state);
    }

    @Override
    public void sort(Comparator<? super T> comparator) {
        super.sort(comparator);
        // The state list cannot follow the reordering, so all selections are reset rather than
        // left attached to the wrong items.
        Collections.fill(mStateList, false);
    }

    @Override
    public void clear() {
        super.clear();
        mStateList.clear();
    }
}
