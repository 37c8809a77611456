/*
 * Gallery row of a mixed article list whose items are BookRanking cards. It wraps the given
 * MixArticle adapter and turns shuffling off. Cards are spaced horizontally and each one is drawn
 * by BookRankingDisplayAdapter. The gallery's refresh label opens SectionRankingActivity.
 */
package com.obvenor.bellerex.module.home.section.ranking;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.BookRanking;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGalleryAdapter;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class BookRankingArrayAdapter extends MixArticleGalleryAdapter<BookRanking> {

    public BookRankingArrayAdapter(ObjectAdapter<MixArticle> adapter) {
        super(adapter);
    }

    @Override
    public boolean shouldShuffle() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Uses HORIZONTAL here and VERTICAL in BookRankingDisplayAdapter. The 10dp gap is converted
        // for screen density, e.g. 30px at density 3.
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setOrientation(RecyclerView.HORIZONTAL);
        builder.setDividerColor(0, Utils.dip2px(context, 10.0F));
        return builder.build();
    }

    @Override
    public ObjectAdapter<BookRanking> createAdapter(Context context) {
        // Each call returns a new BookRankingDisplayAdapter, and every ranking card it binds
        // builds its own nested book list.
        return new BookRankingDisplayAdapter();
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, MixArticle.Gallery<BookRanking> gallery, int position) {
        // super binds the gallery first. The refresh label's listener is set afterwards, so it
        // replaces any listener super may have put on that view.
        super.onBindViewHolder(holder, gallery, position);
        TextView tvRefresh = holder.getView(R.id.tv_gallery_refresh);
        tvRefresh.setOnClickListener(v -> {
            // No "id" extra is sent, so showRankings reads a null target id and does not preselect
            // a tab.
            Context context = v.getContext();
            context.startActivity(new Intent(context, SectionRankingActivity.class));
        });
    }
}
