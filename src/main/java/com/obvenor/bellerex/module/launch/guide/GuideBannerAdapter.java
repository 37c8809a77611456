/*
 * Supplies three guide pages to a Banner, each drawn entirely from drawables looked up by page
 * number. The data list holds only placeholders: it fixes the page count, and the items are never
 * read. The start button shows only on the last page and forwards taps to the listener from
 * setOnClickListener. That listener is read at bind time, so it must be set before the last page
 * is bound.
 */
package com.obvenor.bellerex.module.launch.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.Collections;

import bellerex.obvenor.com.R;

public class GuideBannerAdapter extends BannerAdapter<Object, RecyclerView.ViewHolder> {

    public View.OnClickListener clickListener;

    public GuideBannerAdapter() {
        // Three empty-string placeholders; changing the count needs matching guide_bg_N,
        // guide_img_N and guide_text_N drawables.
        super(Collections.nCopies(3, ""));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
        Context context = holder.itemView.getContext();

        ImageView ivImg = holder.itemView.findViewById(R.id.iv_guide_img);
        ImageView ivText = holder.itemView.findViewById(R.id.iv_guide_text);
        View btnStart = holder.itemView.findViewById(R.id.btn_start);

        // Names are 1-based: position 0 loads guide_bg_1 and position 2 loads guide_bg_3.
        // getIdentifier returns 0 when a name does not exist.
        holder.itemView.setBackgroundResource(context.getResources().getIdentifier("guide_bg_" + (position + 1), "drawable", context.getPackageName()));
        ivImg.setImageResource(context.getResources().getIdentifier("guide_img_" + (position + 1), "drawable", context.getPackageName()));
        ivText.setImageResource(context.getResources().getIdentifier("guide_text_" + (position + 1), "drawable", context.getPackageName()));

        // With size 3, only position 2 shows the button. INVISIBLE keeps the button's space, so
        // every page keeps the same layout.
        if (position == size - 1) {
            btnStart.setVisibility(View.VISIBLE);
            btnStart.setOnClickListener(clickListener);
        } else {
            btnStart.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_banner, parent, false);
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. The child
        // views are looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {};
    }

}
