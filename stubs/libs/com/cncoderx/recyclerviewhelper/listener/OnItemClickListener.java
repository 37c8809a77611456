/*
 * Stand-in for cncoderx recyclerviewhelper's item click listener (no registry serves it), written
 * from the app's callers: (recyclerView, itemView, adapter position, item id).
 */
package com.cncoderx.recyclerviewhelper.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView parent, View view, int position, long id);
}
