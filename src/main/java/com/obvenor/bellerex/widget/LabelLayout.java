/*
 * A RecyclerView that lays out its items as wrapping rows through FlexboxLayoutManager. Rows are
 * left-aligned, items are vertically centred, and gaps come from an item decoration. Any adapter
 * passed in is wrapped in a DelegateAdapter so an item click listener can be attached, and
 * getAdapter hands back the inner adapter. Because each setAdapter call makes a new wrapper,
 * setOnItemClickListener takes effect only when it is called after setAdapter.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.DelegateAdapter;
import com.cncoderx.recyclerviewhelper.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import com.obvenor.bellerex.utils.Utils;

public class LabelLayout extends RecyclerView {

    public DelegateAdapter adapter;

    public LabelLayout(@NonNull Context context) {
        this(context, null);
    }

    public LabelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOverScrollMode(OVER_SCROLL_NEVER);

        // The drawable has no colour set and acts only as a spacer; the decoration uses its
        // intrinsic size, 5dp wide and 8dp tall, for the gaps between items.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(
                Utils.dip2px(context, 5.0F),
                Utils.dip2px(context, 8.0F)
        );

        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(context);
        itemDecoration.setDrawable(drawable);
        addItemDecoration(itemDecoration);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        setLayoutManager(layoutManager);
    }

    @Nullable
    @Override
    public Adapter getAdapter() {
        // Returns the adapter held inside the wrapper rather than the DelegateAdapter itself, and
        // null when none is set.
        return adapter != null ? adapter.getAdapter() : null;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            this.adapter = null;
            super.setAdapter(null);
        } else {
            // A fresh wrapper is built on every call, so a click listener set on an earlier
            // wrapper is not carried over and must be set again.
            this.adapter = new DelegateAdapter(adapter);
            super.setAdapter(this.adapter);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Does nothing when no adapter has been set yet.
        if (adapter != null) adapter.setOnItemClickListener(listener);
    }
}
