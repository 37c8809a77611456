/*
 * Binds a collection of WaveMenu entries to a RecyclerView, inflating wave_item_view for each one
 * and showing the entry's title and icon.
 */
package com.obvenor.bellerex.widget.waveview;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;

import java.util.Collection;

public class WaveItemAdapter extends ObjectAdapter<WaveMenu> {

    public WaveItemAdapter(Collection<? extends WaveMenu> list) {
        super(R.layout.wave_item_view, list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, WaveMenu item, int pos) {
        // The item layout must hold a TextView and an ImageView under the framework title and icon
        // ids.
        TextView tvTitle = holder.getView(android.R.id.title, TextView.class);
        ImageView ivIcon = holder.getView(android.R.id.icon, ImageView.class);
        tvTitle.setText(item.title);
        ivIcon.setImageDrawable(item.icon);
    }
}
