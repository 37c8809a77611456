/*
 * Binds one Book per row of a ranking, showing its rank number, cover, title and score. A tap
 * opens BookDetailActivity with "bookId".
 */
package com.obvenor.bellerex.module.home.section.ranking;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;

import java.text.DecimalFormat;

import bellerex.obvenor.com.R;

public class BookRankingItemAdapter extends ObjectAdapter<Book> {

    public BookRankingItemAdapter() {
        super(R.layout.item_book_ranking_item);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book item, int position) {
        Context context = holder.getContext();
        TextView tvBookIndex = holder.getView(R.id.tv_book_index);
        // The rank is one-based, so position 0 shows "1".
        tvBookIndex.setText(String.valueOf(position + 1));
        ImageView ivBookIcon = holder.getView(R.id.iv_book_icon);
        // A null cover URL passes null, which clears a recycled row's image.
        ivBookIcon.setImageURI(item.getCoverURL() == null ? null : item.getCoverURL().toUri());
        TextView tvBookName = holder.getView(R.id.tv_book_name);
        tvBookName.setText(item.getTitle());
        RatingBar rbBookRating = holder.getView(R.id.rb_book_rating);
        // The bar takes the score as it is, while the text beside it shows the score doubled.
        rbBookRating.setRating(item.getScore());
        TextView tvBookRating = holder.getView(R.id.tv_book_rating);
        // The pattern "#.0" keeps one decimal and no forced leading zero. Example: score 4.35
        // shows "8.7" and score 0.2 shows ".4".
        tvBookRating.setText(new DecimalFormat("#.0").format(item.getScore() * 2.0F));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, BookDetailActivity.class);
            intent.putExtra("bookId", item.getId());
            context.startActivity(intent);
        });
    }
}
