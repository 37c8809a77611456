/*
 * Feeds Event items to the banner. onCreateHolder inflates one image page per holder, and
 * onBindView hands the page's Event to BannerViewHolder.bind. bind loads the event's image into
 * the page with Picasso, scaled to fit and center-cropped inside a rounded outline.
 */
package com.obvenor.bellerex.module.square.recommend.header;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.outlineprovider.RoundOutlineProvider;
import com.obvenor.bellerex.data.model.Event;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Picasso;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HeaderBannerAdapter extends BannerAdapter<Event, HeaderBannerAdapter.BannerViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public HeaderBannerAdapter(List<Event> list) {
        super(list);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // When a patch handles creation, its holder is returned instead of a newly inflated page.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6256, new Class[]{ViewGroup.class, Integer.TYPE}, BannerViewHolder.class);
        if (proxyResult.isSupported) {
            return (BannerViewHolder) proxyResult.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_layout, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Event data, int position, int size) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), new Integer(size)}, this, changeQuickRedirect, false, 6257, new Class[]{BannerViewHolder.class, Event.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        holder.bind(data);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Found once in the constructor by R.id.image and reused each time the holder is bound to
         * another event.
         */
        ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }

        public void bind(Event data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6260, new Class[]{Event.class}, Void.TYPE).isSupported) {
                return;
            }

            // Holders are reused across pages, so the clip flag also marks that the rounded
            // outline is already installed; a new RoundOutlineProvider is made only once per view.
            if (!imageView.getClipToOutline()) {
                imageView.setClipToOutline(true);
                imageView.setOutlineProvider(new RoundOutlineProvider());
            }

            if (!TextUtils.isEmpty(data.getImageUrl())) {
                Picasso.get()
                        .load(data.getImageUrl())
                        .fit()
                        .centerCrop()
                        .into(imageView);
            } else {
                // Loading a null Uri makes Picasso cancel any pending load into this reused view
                // and clear it. An event without an image URL therefore neither keeps nor later
                // receives the previous event's picture.
                Picasso.get()
                        .load((Uri) null)
                        .fit()
                        .centerCrop()
                        .into(imageView);
            }
        }
    }
}
