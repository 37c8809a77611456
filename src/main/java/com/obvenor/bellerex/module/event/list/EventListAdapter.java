/*
 * Binds Event items into a list row: the title text, an optional rounded badge appended after it,
 * and a cover image loaded from the event's image URL. The badge is drawn only when the tip equals
 * one of two fixed one-character strings. The two cases differ only in background color, and any
 * other tip, including null, leaves the title plain.
 */
package com.obvenor.bellerex.module.event.list;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;

import com.obvenor.bellerex.common.textspan.RadiusBackgroundSpan;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

/**
 * Rows use the item_event_linear layout, which is passed to the base adapter for it to inflate per
 * holder.
 */
public class EventListAdapter extends ObjectAdapter<Event> {

    public EventListAdapter() {
        super(R.layout.item_event_linear);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Event item, int position) {
        Context context = holder.getContext();
        TextView tvEventTitle = holder.getView(R.id.tv_event_title);
        tvEventTitle.setText(item.getTitle());
        // TextUtils.equals tolerates a null tip, which simply matches neither branch.
        if (TextUtils.equals(item.getTips(), "新")) {
            SpannableString ss = new SpannableString(item.getTips());
            // Corner radius and horizontal padding are given in dp and text size in sp, then
            // converted to pixels for the current display.
            int radius = Utils.dip2px(context, 10.0F);
            int leftPadding = Utils.dip2px(context, 5.0F);
            int rightPadding = Utils.dip2px(context, 5.0F);
            int textColor = ContextCompat.getColor(context, R.color.white);
            int bgColor = Color.parseColor("#6482FF");
            RadiusBackgroundSpan backgroundSpan = new RadiusBackgroundSpan(Utils.sp2px(context, 11.0F), leftPadding, rightPadding, radius, textColor, bgColor);
            // The span covers index 0 to 1, which is the whole tip only because both matched tips
            // are one character long; append places it after the title set above.
            ss.setSpan(backgroundSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvEventTitle.append(ss);

        } else if (TextUtils.equals(item.getTips(), "热")) {
            SpannableString ss = new SpannableString(item.getTips());
            int radius = Utils.dip2px(context, 10.0F);
            int leftPadding = Utils.dip2px(context, 5.0F);
            int rightPadding = Utils.dip2px(context, 5.0F);
            int textColor = ContextCompat.getColor(context, R.color.white);
            int bgColor = Color.parseColor("#FF4242");
            RadiusBackgroundSpan backgroundSpan = new RadiusBackgroundSpan(Utils.sp2px(context, 11.0F), leftPadding, rightPadding, radius, textColor, bgColor);
            ss.setSpan(backgroundSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvEventTitle.append(ss);
        }
        ((ImageView) holder.getView(R.id.iv_event_cover)).setImageURI(UriUtils.parse(item.getImageUrl()));
    }
}
