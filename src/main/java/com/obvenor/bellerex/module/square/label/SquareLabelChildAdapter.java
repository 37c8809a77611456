/*
 * Adapter for the articles under a square label, using a text row or an image row for each
 * article. getItemViewType and getLayoutResource choose the layout from whether the article has a
 * cover. onBindViewHolder fills the title plus either a content excerpt or the cover with an
 * optional play icon. Tapping any row opens ArticleDetailActivity with the article id.
 */
package com.obvenor.bellerex.module.square.label;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;

import com.obvenor.bellerex.utils.UriUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class SquareLabelChildAdapter extends ObjectAdapter<Article> {
    public SquareLabelChildAdapter(List<Article> items) {
        super(0, items);
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null cover gives the text row; an empty cover string still selects the image row.
        return get(position).getCoverURL() == null ? 0 : 1;
    }

    @Override
    public int getLayoutResource(int viewType) {
        return viewType == 0 ? R.layout.item_square_label_text : R.layout.item_square_label_image;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, final Article data, int position) {
        Context context = holder.getContext();

        TextView titleView = holder.getView(R.id.tv_article_title);
        titleView.setText(data.getTitle());

        if (getItemViewType(position) == 0) {
            TextView contentView = holder.getView(R.id.tv_article_content);
            contentView.setText(data.getContent().getCleanText(50));
        } else {
            ImageView iconView = holder.getView(R.id.iv_article_icon);
            ImageView playView = holder.getView(R.id.iv_article_play);
            iconView.setImageURI(UriUtils.parse(data.getCoverUrl()));
            // Articles of type 4 show the play icon; all others hide it with GONE, so the layout
            // keeps no space for it.
            if (data.getType() == 4) {
                playView.setVisibility(View.VISIBLE);
            } else {
                playView.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("articleId", data.getId());
            context.startActivity(intent);
        });
    }
}
