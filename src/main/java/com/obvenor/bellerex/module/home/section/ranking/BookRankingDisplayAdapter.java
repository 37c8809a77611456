/*
 * Renders one BookRanking as a card. The card shows its title, a background taken from a book
 * cover and a non-scrolling vertical list of the ranking's books built with
 * BookRankingItemAdapter. A tap opens SectionRankingActivity on that ranking's tab.
 */
package com.obvenor.bellerex.module.home.section.ranking;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.BookRanking;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;

import com.obvenor.bellerex.utils.Utils;

import java.util.List;

import bellerex.obvenor.com.R;

public class BookRankingDisplayAdapter extends ObjectAdapter<BookRanking> {

    public BookRankingDisplayAdapter() {
        super(R.layout.item_book_ranking_display);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, BookRanking item, int position) {
        Context context = holder.getContext();
        TextView tvRankingTitle = holder.getView(R.id.tv_ranking_title);
        tvRankingTitle.setText(item.getTitle());
        ImageView ivRankingBg = holder.getView(R.id.iv_ranking_bg);
        List<Book> data = item.getList();
        URL cover = null;
        // Takes the first book that has a cover URL. Example: covers null, A, B give A, while all
        // nulls or an empty list leave cover null.
        for (Book book : data) {
            cover = book.getCoverURL();
            if (cover != null) {
                break;
            }
        }
        // Passing null as well clears the image a recycled holder kept from its previous card.
        ivRankingBg.setImageURI(cover == null ? null : cover.toUri());
        RecyclerView recyclerView = holder.getView(R.id.rv_ranking_books);
        // Holders are reused, so the divider is added only when none exists. Without this check
        // each bind would stack another 10 dp gap.
        if (recyclerView.getItemDecorationCount() == 0) {
            XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
            builder.setOrientation(RecyclerView.VERTICAL);
            builder.setDividerColor(0, Utils.dip2px(context, 10.0F));
            recyclerView.addItemDecoration(builder.build());
        }
        BookRankingItemAdapter adapter = new BookRankingItemAdapter();
        adapter.addAll(data);
        recyclerView.setAdapter(adapter);
        // A suppressed RecyclerView ignores touch scrolling, so the nested list stays fixed inside
        // the card.
        recyclerView.suppressLayout(true);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SectionRankingActivity.class);
            // The "id" extra lets SectionRankingActivity select this ranking's tab on its first
            // load.
            intent.putExtra("id", item.getId());
            context.startActivity(intent);
        });
    }
}
