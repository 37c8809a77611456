package com.obvenor.bellerex.module.home.section.event;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.event.list.EventListAdapter;

import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.utils.TimeUtils;

import java.util.Locale;

import bellerex.obvenor.com.R;

/**
 * Event list row that adds a status label and a start-to-end date range.
 */
public class ArticleEventListAdapter extends EventListAdapter {

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Event event, int position) {
        super.onBindViewHolder(holder, event, position);
        TextView tvStatus = holder.getView(R.id.tv_event_status);
        long startTime = event.getStartTime();
        long endTime = event.getEndTime();
        // SyncTime counts seconds; event times are in milliseconds.
        long serverTimestamp = SyncTime.getInstance().getTime() * 1000L;
        // Only times after the end get the ended label and the selected state. An event that has
        // not started yet can still be joined, so it shows the join label like a running one.
        if (serverTimestamp > endTime) {
            tvStatus.setText("已结束");
            tvStatus.setSelected(true);
        } else {
            tvStatus.setText("去参加");
            tvStatus.setSelected(false);
        }
        TextView tvTime = holder.getView(R.id.tv_event_time);
        // The "yyyy-M-d" pattern does not zero-pad month or day.
        tvTime.setText(String.format(Locale.getDefault(), "%s 至 %s",
                TimeUtils.timestamp2BeijingTime(startTime / 1000, "yyyy-M-d"),
                TimeUtils.timestamp2BeijingTime(endTime / 1000, "yyyy-M-d")));
    }

    @Override
    public int getLayoutResource(int viewType) {
        return R.layout.item_event_article;
    }
}
