/*
 * Binds one Article to each row of item_hotspot_list: its title, a heat figure formatted by
 * FormatUtils.formatAmount and followed by "热度", a cover and a rank badge. The cover is either the
 * image or a text excerpt. Every pair of alternative views has both visibilities set on each bind,
 * because a recycled holder keeps whatever its previous row left visible.
 */
package com.obvenor.bellerex.module.home.section.hotspot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.URL;

import com.obvenor.bellerex.utils.FormatUtils;

import bellerex.obvenor.com.R;

public class HotspotAdapter extends ObjectAdapter<Article> {

    public HotspotAdapter() {
        super(R.layout.item_hotspot_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article article, int position) {
        TextView tvHotspotTitle = holder.getView(R.id.tv_hotspot_title);
        TextView tvHotspotHots = holder.getView(R.id.tv_hotspot_hots);

        tvHotspotTitle.setText(article.getTitle());
        tvHotspotHots.setText(FormatUtils.formatAmount(article.getHot()) + "热度");

        ImageView ivHotspotCover = holder.getView(R.id.iv_hotspot_cover);
        TextView tvHotspotCover = holder.getView(R.id.tv_hotspot_cover);

        URL cover = article.getCoverURL();
        // Without a cover URL, the text view stands in for the image and shows getCleanText(50) of
        // the article content.
        if (cover == null) {
            ivHotspotCover.setVisibility(View.GONE);
            tvHotspotCover.setVisibility(View.VISIBLE);
            tvHotspotCover.setText(article.getContent().getCleanText(50));
        } else {
            ivHotspotCover.setVisibility(View.VISIBLE);
            tvHotspotCover.setVisibility(View.GONE);
            ivHotspotCover.setImageURI(cover.toUri());
        }

        ImageView ivHotspotIndex = holder.getView(R.id.iv_hotspot_index);
        TextView tvHotspotIndex = holder.getView(R.id.tv_hotspot_index);

        // The rank badge comes from the zero-based position. Rows 0 to 2 show the images hotspot1
        // to hotspot3, and later rows show the number, so position 3 displays "4".
        switch (position) {
            case 0:
                ivHotspotIndex.setVisibility(View.VISIBLE);
                tvHotspotIndex.setVisibility(View.GONE);
                ivHotspotIndex.setImageResource(R.drawable.hotspot1);
                break;
            case 1:
                ivHotspotIndex.setVisibility(View.VISIBLE);
                tvHotspotIndex.setVisibility(View.GONE);
                ivHotspotIndex.setImageResource(R.drawable.hotspot2);
                break;
            case 2:
                ivHotspotIndex.setVisibility(View.VISIBLE);
                tvHotspotIndex.setVisibility(View.GONE);
                ivHotspotIndex.setImageResource(R.drawable.hotspot3);
                break;
            default:
                ivHotspotIndex.setVisibility(View.GONE);
                tvHotspotIndex.setVisibility(View.VISIBLE);
                tvHotspotIndex.setText(String.valueOf(position + 1));
                break;
        }
    }
}
