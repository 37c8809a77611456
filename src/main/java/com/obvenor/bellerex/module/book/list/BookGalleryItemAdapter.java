/*
 * Binds one book card: cover, bracketed title, type, exclusive badge, intro and rating. The base
 * adapter fills every field; Grid adds nothing, while List also opens the book's detail screen on
 * tap.
 */
package com.obvenor.bellerex.module.book.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;

import java.text.DecimalFormat;

import bellerex.obvenor.com.R;

public class BookGalleryItemAdapter extends ObjectAdapter<Book> {

    public BookGalleryItemAdapter() {
        super(R.layout.item_book_display);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book book, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_book_cover);
        // A null cover URL clears the image so a recycled card does not keep the previous book's
        // cover.
        ivIcon.setImageURI(book.getCoverURL() != null ? book.getCoverURL().toUri() : null);

        TextView tvTitle = holder.getView(R.id.tv_book_name);
        if (!TextUtils.isEmpty(book.getTitle())) {
            tvTitle.setText("《" + book.getTitle() + "》");
        } else {
            // An empty title clears the text instead of showing empty brackets, and also drops any
            // text left from a recycled row.
            tvTitle.setText(null);
        }

        TextView tvCategory = holder.getView(R.id.tv_book_type);
        tvCategory.setText(book.getType());

        ImageView ivSole = holder.getView(R.id.iv_book_sole);
        ivSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);

        TextView tvInfo = holder.getView(R.id.tv_book_intro);
        tvInfo.setText(book.getInfo());

        RatingBar ratingBar = holder.getView(R.id.rb_book_rating);
        ratingBar.setRating(book.getScore());

        TextView tvRating = holder.getView(R.id.tv_book_rating);
        // The score is doubled onto a ten-point scale: 4.25 prints as 8.5. The pattern has no
        // required integer digit, so 0.3 prints as .6.
        DecimalFormat f = new DecimalFormat("#.0");
        tvRating.setText(f.format(book.getScore() * 2));
    }

    public static class Grid extends BookGalleryItemAdapter {
    }

    public static class List extends BookGalleryItemAdapter {
        @Override
        public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book book, int position) {
            super.onBindViewHolder(holder, book, position);
            Context context = holder.getContext();
            // The listener is replaced on every bind, so a recycled card opens the book it
            // currently shows; the holder's context starts the activity.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, BookDetailActivity.class);
                intent.putExtra("bookId", book.getId());
                context.startActivity(intent);
            });
        }
    }
}
