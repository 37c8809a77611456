/*
 * Shows each topic ad as a row with its title and cover image; a tap on the cover records an
 * analytics event, then navigates to the ad's target URL.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Ads;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.common.Navigator;

import java.util.List;

import bellerex.obvenor.com.R;

public class TopicPageAdapter extends ObjectAdapter<Ads> {

    public TopicPageAdapter(List<Ads> data) {
        super(R.layout.item_topic_page, data);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Ads item, int position) {
        Context context = holder.getContext();

        TextView tvTitle = holder.getView(R.id.tv_topic_title);
        tvTitle.setText(item.getAdsTitle());

        ImageView ivCover = holder.getView(R.id.iv_topic_cover);
        // A null image clears the cover, so a recycled row does not keep an older picture.
        ivCover.setImageURI(item.getAdsImg() != null ? item.getAdsImg().toUri() : null);

        // The URL is read at bind time, so a recycled row's listener points to the item it was
        // last bound to; only the cover, not the whole row, takes taps.
        String targetUrl = item.getTargetUrl();
        ivCover.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(context, "section_topic_item");
            Navigator.go(context, targetUrl);
        });
    }
}
