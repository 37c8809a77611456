/*
 * RecyclerView adapter for a list of (time, bitmap) video frames. onCreateView builds each row in
 * code as an 80dp square, centre-cropped ImageView, and onBindViewHolder shows the pair's bitmap
 * and forwards clicks, with the pair and its position, to the listener.
 */
package com.obvenor.bellerex.media.videothumb;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import com.obvenor.bellerex.utils.Utils;

public class VideoFrameAdapter extends ObjectAdapter<Pair<Long, Bitmap>> {

    public OnItemClickListener itemClickListener;

    public VideoFrameAdapter() {
        super(0);
    }

    /**
     * The listener is read when a click happens, so it may be set after rows are bound.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 80dp matches the thumbnail size VideoThumbActivity requests, so frames need little
        // scaling.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Utils.dip2px(context, 80),
                Utils.dip2px(context, 80));
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(params);
        return imageView;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Pair<Long, Bitmap> item, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setImageBitmap(item.second);

        // The click handler is replaced on each bind, so it always reports the item and position
        // of the latest binding.
        imageView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(imageView, item, position);
            }
        });
    }

    /**
     * item.first carries the frame's time, which VideoThumbActivity passes to loadFrameAt.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, Pair<Long, Bitmap> item, int position);
    }
}
