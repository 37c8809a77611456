/*
 * Shows each extracted thumbnail in the trim screen's frame strip. Items pair a Long with a
 * Bitmap, and only the bitmap is displayed, in an ImageView created in code.
 */
package com.obvenor.bellerex.media.videotrim;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.Utils;

/**
 * 帧 Adapter
 */
public class VideoFrameAdapter extends ObjectAdapter<Pair<Long,Bitmap>> {

  public VideoFrameAdapter() {
    super(0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    int screenWidth = AppUtils.getScreenWidth(context);
    int padding = Utils.dip2px(context, 20);
    // Items are a tenth of the screen width minus 20dp on each side, the same frameSize that
    // TrimVideoActivity uses to turn scroll pixels into time.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        (screenWidth - 2 * padding) / 10, Utils.dip2px(context, 50));
    ImageView view = new ImageView(context);
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    view.setLayoutParams(layoutParams);
    return view;
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Pair<Long, Bitmap> item, int index) {
    ImageView imageView = (ImageView) holder.itemView;
    // The Long half of each pair is ignored here.
    imageView.setImageBitmap(item.second);
  }
}
