/*
 * Shows each ad's image in a list row, sizing the image view so the picture keeps its aspect ratio
 * at full screen width. onBindViewHolder reads the ad's image URL, loads it, and asks
 * getBannerSize for the view size, which it writes into the view's layout params. The nested Grid
 * variant reuses that binding for a two-column grid. It overrides view creation to add padding and
 * a rounded-corner, centre-inside image transformation, and overrides getBannerSize to fit half
 * the screen width less 36dp.
 */
package com.obvenor.bellerex.module.article.list;

import android.content.Context;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.widget.GlideImageView;

import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.AppUtils;

import bellerex.obvenor.com.R;

public class ArticleBannerAdapter extends ObjectAdapter<Ads> {

    public ArticleBannerAdapter() {
        super(R.layout.item_article_banner);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Ads item, int position) {
        URL url = item.getAdsImg();

        GlideImageView imageView = holder.getView(R.id.image);

        if (url != null) {
            imageView.setImageURI(url.toUri());

            // The URL's own width and height give the aspect ratio; a zero in either yields the
            // MATCH_PARENT/WRAP_CONTENT fallback from getBannerSize.
            Size size = getBannerSize(holder.getContext(), url.getWidth(), url.getHeight());
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = size.getWidth();
            lp.height = size.getHeight();
        }
    }

    /**
     * When either side is 0 the size is unknown, and the returned Size holds the negative
     * LayoutParams constants instead of pixels. Otherwise the width is the screen width and the
     * height keeps the ratio: a 1080px screen and a 600x300 image give 1080x540. Integer division
     * drops any fraction.
     */
    public Size getBannerSize(Context context, int width, int height) {
        int maxWidth = AppUtils.getScreenWidth(context);
        int maxHeight;
        if (width == 0 || height == 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            height = maxHeight = maxWidth * height / width;
            width = maxWidth;
        }
        return new Size(width, height);
    }

    public static class Grid extends ArticleBannerAdapter {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Padding and the rounded-corner transformation are the same for every banner, so they
            // are set once at creation and stay on the view through recycling.
            View itemView = super.onCreateView(inflater, parent, viewType);
            itemView.setPadding(
                    Utils.dip2px(context, 6f),
                    Utils.dip2px(context, 10f),
                    Utils.dip2px(context, 6f),
                    Utils.dip2px(context, 16f)
            );
            RoundedCorners rc = new RoundedCorners(Utils.dip2px(context, 10f));
            GlideImageView imageView = itemView.findViewById(R.id.image);
            imageView.setTransformation(new MultiTransformation<>(
                    new RoundedCorners(Utils.dip2px(context, 10f)),
                    new CenterInside())
            );
            return itemView;
        }

        @Override
        public Size getBannerSize(Context context, int width, int height) {
            // Example: on a 1080px screen where 36dp is 108px, the width is (1080-108)/2 = 486, so
            // a 600x300 image becomes 486x243.
            int maxWidth = (AppUtils.getScreenWidth(context) - Utils.dip2px(context, 36f))/2;
            int maxHeight;
            if (width == 0 || height == 0) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                height = maxHeight = maxWidth * height / width;
                width = maxWidth;
            }
            return new Size(width, height);
        }
    }
}
