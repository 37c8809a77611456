/*
 * Holds (time, bitmap) pairs produced by frame extraction and shows each bitmap in a rounded view,
 * where the selected frame gets a 1 dp white outline. CoverVideoActivity reads Pair.first to seek
 * its preview.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;
import com.obvenor.bellerex.widget.RoundImageView;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class VideoFrameAdapter extends SelectableAdapter<Pair<Long, Bitmap>> {
    public VideoFrameAdapter() {
        super(R.layout.item_video_frame_selector);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, Pair<Long, Bitmap> item, boolean selected, int position) {
        RoundImageView imageView = holder.getView(android.R.id.icon);
        // The bitmaps are already decoded, so they are set directly without an image loader.
        imageView.setImageBitmap(item.second);
        // Unselected rows reset their stroke width to 0 because a recycled view may still carry an
        // earlier outline.
        if (selected) {
            Context context = holder.getContext();
            imageView.setStrokeColor(ContextCompat.getColor(context, R.color.white));
            imageView.setStrokeWidth(Utils.dip2px(context, 1f));
        } else {
            imageView.setStrokeWidth(0);
        }
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }
}
