/*
 * Reuses the event list with a transparent background, a header view above the rows and a scroll
 * listener supplied by the hosting activity.
 */
package com.obvenor.bellerex.module.mine.events;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.event.list.EventListFragment;

import bellerex.obvenor.com.R;

public class EventBaseFragment extends EventListFragment {

    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Always shows the content state, whatever hasContent and isRefreshing say, so the header
     * stays visible even with no events.
     */
    @Override
    public void showPageState(boolean hasContent, boolean isRefreshing) {
        pageStateLayout.showContent();
    }

    /**
     * 设置滚动监听
     *
     * @param scrollListener 滚动监听
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
        // Before onViewCreated the list is null; the stored listener is then attached in
        // onViewCreated.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setBackgroundColor(Color.TRANSPARENT);

        // Inflated with the list as parent but not attached, so its layout params fit the list
        // while addHeaderView places it.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.event_base_header, recyclerView, false);
        recyclerView.addHeaderView(header, "header");
        recyclerView.addOnScrollListener(scrollListener);
    }
}
