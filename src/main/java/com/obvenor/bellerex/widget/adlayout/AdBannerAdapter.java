/*
 * Adapts a list of Ads to banner pages: each page inflates the same item layout, loads one of
 * three image fields chosen by the adapter's image type, and hides the tag view. When an image
 * finishes loading, its intrinsic width and height go to the registered size listener, which lets
 * the host resize the banner to the image's aspect ratio. The listener may be set at any time,
 * because it is read when a load succeeds rather than when the page is bound.
 */
package com.obvenor.bellerex.widget.adlayout;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.widget.GlideImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import bellerex.obvenor.com.R;

public class AdBannerAdapter extends BannerAdapter<Ads, AdBannerAdapter.AdViewHolder> {

    public enum ImageType {
        VERTICAL, HORIZONTAL, HORIZONTAL2
    }

    /**
     * Defaults to VERTICAL, which reads the plain image field.
     */
    public AdBannerAdapter(List<Ads> datas) {
        this(datas, ImageType.VERTICAL);
    }

    public AdBannerAdapter(List<Ads> datas, ImageType type) {
        super(datas);
        imageType = type;
    }

    @Override
    public AdViewHolder onCreateHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ad_layout_banner_item, parent, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindView(AdViewHolder holder, Ads data, int position, int size) {
        GlideImageView imageView = holder.itemView.findViewById(R.id.image);
        Uri uri = null;
        // Picks the image field that matches the configured type. A missing field leaves uri null,
        // and that null uri is still passed to setImageURI below.
        switch (imageType) {
            case HORIZONTAL:
                if (data.getAdsImgHor() != null) {
                    uri = data.getAdsImgHor().toUri();
                }
                break;
            case HORIZONTAL2:
                if (data.getRenewAdsImgHor() != null) {
                    uri = data.getRenewAdsImgHor().toUri();
                }
                break;
            case VERTICAL:
            default:
                if (data.getAdsImg() != null) {
                    uri = data.getAdsImg().toUri();
                }
                break;
        }
        // Each successful load reports the drawable's intrinsic width and height. Nothing is
        // reported when no size listener is set.
        imageView.setImageLoadListener(new GlideImageView.ImageLoadListener() {
            @Override
            public void onLoadSuccess(Drawable drawable) {
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                if (sizeListener != null) {
                    sizeListener.onSizeChanged(w, h);
                }
            }
        });
        imageView.setImageURI(uri);
        TextView tagView = holder.itemView.findViewById(R.id.tag);
        tagView.setVisibility(View.GONE);
    }

    /**
     * Receives each loaded image's size. When it is null, sizes are ignored.
     */
    public SizeListener sizeListener;

    public void setSizeListener(SizeListener listener) {
        sizeListener = listener;
    }

    /**
     * Read on every bind, so changing it affects only the pages bound afterwards.
     */
    public ImageType imageType;

    public interface SizeListener {
        void onSizeChanged(int width, int height);
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
