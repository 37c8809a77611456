/*
 * Feeds a list of Event objects to a banner, one page per event. The banner base class calls
 * onCreateHolder to inflate an image page and onBindView to show the event at a position. The
 * holder then loads the event's image with Picasso, scaled to fill the ImageView and
 * center-cropped.
 */
package com.obvenor.bellerex.module.square.recommend;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Event;
import com.squareup.picasso.Picasso;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<Event, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<Event> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View viewGroup = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_layout, parent, false);
        return new BannerViewHolder(viewGroup);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Event event, int position, int size) {
        holder.bind(event);
    }

    /**
     * Holds the ImageView that is looked up by id once per inflated page, not on every bind.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }

        public void bind(Event event) {
            // An empty or null URL still issues a Picasso request, with a null Uri, so every bind
            // sends a request into this ImageView even when the event has no image.
            if (!TextUtils.isEmpty(event.getImageUrl())) {
                Picasso.get().load(event.getImageUrl()).fit().centerCrop().into(imageView);
            } else {
                Picasso.get().load((Uri) null).fit().centerCrop().into(imageView);
            }
        }
    }
}
