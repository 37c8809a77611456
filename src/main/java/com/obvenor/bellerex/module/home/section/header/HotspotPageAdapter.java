/*
 * Drives a banner in which each page is a vertical list of hot articles. onCreateHolder builds a
 * full-size list with a 20dp top margin. onBindView gives that list a HotspotItemAdapter, reusing
 * the existing one when a recycled page comes back.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.Article;
import com.youth.banner.adapter.BannerAdapter;

import com.obvenor.bellerex.utils.Utils;

import java.util.List;

public class HotspotPageAdapter extends BannerAdapter<List<Article>, RecyclerView.ViewHolder> {

    protected HotspotPageAdapter() {
        super(null);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, List<Article> data, int position, int size) {
        RecyclerView rv = (RecyclerView) holder.itemView;
        HotspotItemAdapter adapter = (HotspotItemAdapter) rv.getAdapter();
        if (adapter != null) {
            // The page index is set before the rows are added, so the ranks are computed for the
            // new page.
            adapter.setPageIndex(position);
            // Clearing first keeps the previous page's articles from staying in the list.
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            adapter.addAll(data);
        } else {
            adapter = new HotspotItemAdapter();
            adapter.setPageIndex(position);
            adapter.addAll(data);
            rv.setAdapter(adapter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = Utils.dip2px(context, 20);
        recyclerView.setLayoutParams(layoutParams);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(recyclerView) {};
    }
}
