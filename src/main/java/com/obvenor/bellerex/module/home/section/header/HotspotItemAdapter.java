/*
 * Binds one page of ranked hot articles. Each row shows the title and a rank worked out from
 * pageIndex and the row's position, and a tap opens the article detail screen with the article id.
 * The caller must set pageIndex before the rows are bound, or the ranks follow the previous page.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;

import bellerex.obvenor.com.R;

public class HotspotItemAdapter extends ObjectAdapter<Article> {

    /**
     * Zero-based index of the banner page this adapter currently shows.
     */
    public int pageIndex;

    public HotspotItemAdapter() {
        super(R.layout.item_hotspot_single);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article data, int position) {
        TextView tvTitle = holder.getView(R.id.tv_hotspot_title);
        tvTitle.setText(data.getTitle());
        ImageView ivIndex = holder.getView(R.id.iv_hotspot_index);
        TextView tvIndex = holder.getView(R.id.tv_hotspot_index);
        // Each page shows three items; the first three overall get a medal image
        switch (pageIndex * 3 + position) {
            case 0:
                // Both rank views get their visibility set in every case, because a recycled row
                // may have shown the other kind of rank.
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivIndex.setImageResource(R.drawable.hotspot1);
                break;
            case 1:
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivIndex.setImageResource(R.drawable.hotspot2);
                break;
            case 2:
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivIndex.setImageResource(R.drawable.hotspot3);
                break;
            default:
                // Past the medals the rank is shown as a number: page 1, position 2 gives index 5
                // and the text 6.
                int index = pageIndex * 3 + position;
                ivIndex.setVisibility(View.GONE);
                tvIndex.setVisibility(View.VISIBLE);
                tvIndex.setText(String.valueOf(index + 1));
        }

        Context context = holder.getContext();
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("articleId", data.getId());
            context.startActivity(intent);
        });
    }

}
