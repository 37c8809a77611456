/*
 * Lists album articles as numbered title rows and gives the row whose id equals currentId a
 * different background.
 */
package com.obvenor.bellerex.module.article.list;

import android.text.TextUtils;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class ArticleSingleLineAdapter extends ObjectAdapter<Article> {

    public String currentId;

    public ArticleSingleLineAdapter() {
        super(R.layout.item_article_single_line);
    }

    /**
     * notifyDataSetChanged rebinds every row, which both clears the old highlight and draws the
     * new one.
     */
    public void setCurrentId(String currentId) {
        this.currentId = currentId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article item, int position) {
        TextView tvName = holder.getView(R.id.tv_article_name);
        // indexInAlbum is zero-based, so 0 shows as "1. Title".
        tvName.setText(String.format(Locale.getDefault(), "%d. %s", item.getIndexInAlbum() + 1, item.getTitle()));

        if (TextUtils.equals(currentId, item.getId())) {
            holder.itemView.setBackgroundColor(0xfff8f8f8);
        } else {
            holder.itemView.setBackgroundColor(0xffffffff);
        }
    }
}
