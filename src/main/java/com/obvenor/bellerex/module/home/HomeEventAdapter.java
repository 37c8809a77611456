/*
 * Shows events on the home screen using the event list's row binding with its own child layout,
 * and opens an event's target URL when its row is tapped.
 */
package com.obvenor.bellerex.module.home;

import android.content.Context;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.event.list.EventListAdapter;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import bellerex.obvenor.com.R;

public class HomeEventAdapter extends EventListAdapter {

    /**
     * The click listener is replaced on every bind, so a recycled row always opens the event it
     * now shows. Each tap is logged under home_events with the title before navigating.
     */
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Event item, int position) {
        super.onBindViewHolder(holder, item, position);
        Context context = holder.getContext();
        holder.itemView.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(context, "home_events", item.getTitle());
            Navigator.go(context, item.getTargetUrl());
        });
    }

    @Override
    public int getLayoutResource(int viewType) {
        return R.layout.item_home_event_child;
    }
}
