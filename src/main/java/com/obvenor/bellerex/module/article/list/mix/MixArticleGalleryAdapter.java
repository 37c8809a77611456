/*
 * Renders one mixed-feed row as a titled horizontal gallery, with a header text and a nested
 * RecyclerView in each row view. Subclasses supply the inner adapter and decoration once for each
 * created row view. Each bind then refills that inner adapter from the item's list, shuffled in
 * place and capped at getMaxItemCount(). A row whose gallery list is empty is removed from the
 * outer adapter passed to the constructor.
 */
package com.obvenor.bellerex.module.article.list.mix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.MixArticle;

import java.util.Collections;
import java.util.List;

import com.obvenor.bellerex.utils.ArrayUtils;
import bellerex.obvenor.com.R;

public abstract class MixArticleGalleryAdapter<T> extends ObjectAdapter<MixArticle.Gallery<T>> {
    /**
     * Outer feed adapter; a row whose gallery is empty is removed from it by the position captured
     * at bind time.
     */
    public ObjectAdapter<MixArticle> articleAdapter;

    public MixArticleGalleryAdapter(ObjectAdapter<MixArticle> articleAdapter) {
        super(R.layout.item_mix_article_gallery);
        this.articleAdapter = articleAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int itemKind) {
        View view = super.onCreateView(inflater, parent, itemKind);
        Context context = parent.getContext();
        RecyclerView galleryList = view.findViewById(R.id.rv_gallery_list);
        // Layout requests on the inner list are suppressed and its scrolling is stopped while this
        // flag stays set.
        galleryList.suppressLayout(true);
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(context);
        if (itemDecoration != null) {
            galleryList.addItemDecoration(itemDecoration);
        }
        // bindGalleryList reads this adapter back with getAdapter() and clears it, so it needs one
        // to be set here.
        ObjectAdapter<T> adapter = createAdapter(context);
        if (adapter != null) {
            galleryList.setAdapter(adapter);
        }
        setupGalleryView(galleryList);
        return view;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, MixArticle.Gallery<T> item, int position) {
        // Clears any click listener left on the reused row view.
        holder.itemView.setOnClickListener(null);
        TextView tvGalleryHeader = holder.getView(R.id.tv_gallery_header);
        tvGalleryHeader.setText(item.getTitle());

        RecyclerView rvGalleryList = holder.getView(R.id.rv_gallery_list);
        if (!ArrayUtils.isEmpty(item.getList())) {
            bindGalleryList(rvGalleryList, item.getList());
        } else {
            // The removal is posted so it runs after the current bind pass, because RecyclerView
            // does not allow adapter changes while binding.
            rvGalleryList.post(() -> articleAdapter.remove(position));
        }
    }

    public abstract ObjectAdapter<T> createAdapter(Context context);

    public abstract RecyclerView.ItemDecoration createItemDecoration(Context context);

    public void setupGalleryView(RecyclerView galleryList) {
        // Do nothing
    }

    /**
     * Shuffles the item's own list in place, so its order changes on every bind. With the default
     * cap of 8, a 12-element list shows the first 8 after shuffling and a 5-element list shows all
     * 5.
     */
    public void bindGalleryList(RecyclerView galleryList, List<T> data) {
        if (shouldShuffle()) {
            Collections.shuffle(data);
        }
        int maxCount = getMaxItemCount();
        List<T> truncated;
        if (data.size() > maxCount) {
            truncated = data.subList(0, maxCount);
        } else {
            truncated = data;
        }
        // The unchecked cast holds because createAdapter returned an ObjectAdapter<T> when the
        // view was created.
        ObjectAdapter<T> adapter = (ObjectAdapter<T>) galleryList.getAdapter();
        adapter.clear();
        adapter.addAll(truncated);
    }

    public boolean shouldShuffle() {
        return true;
    }

    public int getMaxItemCount() {
        return 8;
    }
}
