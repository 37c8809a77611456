/*
 * A horizontal RecyclerView of ad items. Each call to setData rebuilds its spacing, layout
 * manager, adapter and click handling, and a tap opens the item's target URL through Navigator.
 */
package com.obvenor.bellerex.widget.eventbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.module.events.list.EventBarAdapter;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class EventBar extends XRecyclerView {
    private RecyclerView.ItemDecoration itemDecoration;

    public EventBar(Context context) {
        this(context, null);
    }

    public EventBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(final List<Ads> data) {
        // Removes the previous decoration, so repeated setData calls do not stack extra spacing.
        if (itemDecoration != null) {
            removeItemDecoration(itemDecoration);
        }
        final int spacing = getResources().getDimensionPixelSize(R.dimen.div_10);
        // The decoration is built from the item count at this moment, so spacing is sized for this
        // list only. A null list throws here.
        itemDecoration = new SpacingBetweenItemDecoration(data.size(), spacing, false);

        addItemDecoration(itemDecoration);
        // A new layout manager and adapter are set on every call, so the old adapter's items are
        // dropped.
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        EventBarAdapter adapter = new EventBarAdapter(data);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            // Looks the item up in the adapter captured by this call, which matches the data most
            // recently set.
            Ads item = adapter.get(position);
            Navigator.go(getContext(), item.getTargetUrl());
        });
    }
}
