/*
 * Stand-in for cncoderx recyclerviewhelper's BaseAdapter (no registry serves it), written from the
 * app's callers: a RecyclerView adapter whose holder finds and caches item views by id.
 */
package com.cncoderx.recyclerviewhelper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /** The view with this id inside the item view (cached), or null. */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                if (view != null) views.put(id, view);
            }
            return (V) view;
        }

        /** getView(int), typed by the class given. */
        public <V extends View> V getView(int id, Class<V> type) {
            return type.cast(getView(id));
        }
    }
}
