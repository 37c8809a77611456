/*
 * Shows chapter titles, marks locked chapters with a small lock icon, and marks the row whose id
 * equals currentId as selected.
 */
package com.obvenor.bellerex.module.article.list;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ChapterAdapter extends ObjectAdapter<Article> {

    public String currentId;

    @Inject
    public ChapterAdapter() {
        super(R.layout.list_article_info);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article article, int position) {
        Context context = holder.getContext();
        TextView itemView = holder.getView(R.id.tv_article_title);
        itemView.setText(article.getTitle());

        // 0 marks a locked chapter
        if (article.getUnlock() == 0) {
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_small, 0, 0, 0);
        } else {
            // Passing zeros removes the lock icon, which a recycled row may still carry from a
            // locked chapter.
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // setCompoundDrawableTintList exists only from API 23, so on older devices the icon stays
        // untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            itemView.setCompoundDrawableTintList(ContextCompat.getColorStateList(context, R.color.album_item_text));
        }

        // getId() must be non-null here; a null currentId selects no row.
        if (article.getId().equals(currentId)) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }
    }
}
