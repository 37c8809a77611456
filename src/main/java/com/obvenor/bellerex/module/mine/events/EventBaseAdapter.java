package com.obvenor.bellerex.module.mine.events;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.event.list.EventListAdapter;

import com.obvenor.bellerex.common.SyncTime;

import bellerex.obvenor.com.R;

public class EventBaseAdapter extends EventListAdapter {
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Event event, int position) {
        super.onBindViewHolder(holder, event, position);
        TextView tvEventStatus = holder.getView(R.id.tv_event_status);
        long startTime = event.getStartTime();
        long endTime = event.getEndTime();
        // SyncTime counts seconds; event times are in milliseconds.
        long currentTime = SyncTime.getInstance().getTime() * 1000L;

        // Uses server time, not the device clock. An event is open to join until endTime inclusive,
        // also before it starts. Only after the end does it show the ended label, with selected
        // state set.
        if (currentTime > endTime) {
            tvEventStatus.setText("已结束");
            tvEventStatus.setSelected(true);
        } else {
            tvEventStatus.setText("去参加");
            tvEventStatus.setSelected(false);
        }
    }

    /**
     * Every viewType uses the same item_event_base layout.
     */
    @Override
    public int getLayoutResource(int viewType) {
        return R.layout.item_event_base;
    }
}
