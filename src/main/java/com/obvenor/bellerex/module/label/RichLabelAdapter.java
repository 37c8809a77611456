/*
 * Adapter that keeps a list of label strings and binds each one into android.R.id.text1, styling
 * labels that begin with '#' as highlighted. A RecyclerView data observer registered in the
 * constructor forwards every list change to a DataSetObservable. getView reuses the RecyclerView
 * create and bind path, so both kinds of host see the same items and styling.
 */
package com.obvenor.bellerex.module.label;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import java.util.Arrays;

import bellerex.obvenor.com.R;

/**
 * Shows plain string labels in android.R.id.text1 of the item layout. The one-argument constructor
 * uses R.layout.label_small. Serves a RecyclerView and, as a ListAdapter, a TagLayout or an
 * AdapterViewHelper (one new item view per label, bound the same way).
 */
public class RichLabelAdapter extends ObjectAdapter<String> implements ListAdapter {

    /**
     * Holds the ListAdapter observers and is fed only by the RecyclerView observer registered in
     * the constructor, so changes must go through the adapter's notify methods to reach them.
     */
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    @StyleRes
    public int textAppearance;

    public RichLabelAdapter() {
        this(0);
    }

    public RichLabelAdapter(@StyleRes int textAppearance) {
        this(textAppearance, R.layout.label_small);
        this.textAppearance = textAppearance;
    }

    /**
     * Every other constructor ends here, so each instance gets the forwarding observer exactly
     * once.
     */
    public RichLabelAdapter(@StyleRes int textAppearance, @LayoutRes int layoutId) {
        super(layoutId);
        this.textAppearance = textAppearance;
        // List changes reach the ListAdapter observers too.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // DataSetObserver has no range callbacks, so each insert, remove, move or change
                // becomes one full notifyChanged.
                dataSetObservable.notifyChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                dataSetObservable.notifyChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dataSetObservable.notifyChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dataSetObservable.notifyChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                dataSetObservable.notifyChanged();
            }
        });
    }

    /**
     * The Context is not used; this builds the same adapter as the no-argument form.
     */
    public RichLabelAdapter(Context context) {
        this(0);
    }

    public RichLabelAdapter(Context context, @StyleRes int textAppearance) {
        this(textAppearance);
    }

    public RichLabelAdapter(Context context, @StyleRes int textAppearance, @LayoutRes int layoutId) {
        this(textAppearance, layoutId);
    }

    public RichLabelAdapter(Context context, String[] labels) {
        this(context, labels, 0, R.layout.label_small);
    }

    public RichLabelAdapter(Context context, String[] labels, @StyleRes int textAppearance) {
        this(context, labels, textAppearance, R.layout.label_small);
    }

    /**
     * Labels are added after the forwarding observer exists, but no ListAdapter observer can be
     * registered yet at this point.
     */
    public RichLabelAdapter(Context context, String[] labels, @StyleRes int textAppearance, @LayoutRes int layoutId) {
        this(textAppearance, layoutId);
        addLabels(labels);
    }

    public void addLabel(String label) {
        add(label);
    }

    /** A null array adds nothing. */
    public void addLabels(String[] labels) {
        if (labels != null) addAll(Arrays.asList(labels));
    }

    @Override
    public int getCount() {
        return size();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Every label is enabled, so a ListAdapter host treats all rows as selectable.
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused without checking its type, which holds because getViewTypeCount
        // returns 1.
        View view = convertView != null ? convertView
                : onCreateView(LayoutInflater.from(parent.getContext()), parent, getItemViewType(position));
        // A fresh holder wraps the view on each call, and binding goes through the same
        // position-based path a RecyclerView uses.
        onBindViewHolder(new BaseAdapter.BaseViewHolder(view), position);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, String item, int position) {
        Context context = holder.getContext();
        TextView tvLabel = holder.getView(android.R.id.text1);
        // 0 leaves the appearance from the item layout untouched.
        if (textAppearance != 0) {
            // Applied before the colors below, so the fixed text colors override any color set by
            // the appearance.
            tvLabel.setTextAppearance(context, textAppearance);
        }
        // Labels starting with '#' are shown highlighted without the prefix
        if (!TextUtils.isEmpty(item) && item.charAt(0) == '#') {
            // For example "#travel" is shown as "travel", and a lone "#" shows empty text.
            tvLabel.setText(item.substring(1));
            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.green));
            tvLabel.setBackgroundTintList(ColorStateList.valueOf(0xffedf7f4));
        } else {
            // Empty and null labels land here and show no text with the normal colors.
            tvLabel.setText(item);
            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.gray50));
            tvLabel.setBackgroundTintList(ColorStateList.valueOf(0xfff7f7f7));
        }
    }
}
