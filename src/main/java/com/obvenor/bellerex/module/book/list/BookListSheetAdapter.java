/*
 * Binds the rows of the book list in the bottom sheet, pairing the star rating with a word label
 * read from a string array.
 */
package com.obvenor.bellerex.module.book.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;

import bellerex.obvenor.com.R;

public class BookListSheetAdapter extends ObjectAdapter<Book> {

    public BookListSheetAdapter() {
        super(R.layout.item_book_list_sheet);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book book, int position) {
        ImageView ivCover = holder.getView(R.id.iv_book_icon);
        ivCover.setImageURI(book.getCoverURL() != null ? book.getCoverURL().toUri() : null);

        ImageView ivSole = holder.getView(R.id.iv_book_sole);
        ivSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);

        TextView tvTitle = holder.getView(R.id.tv_book_name);
        tvTitle.setText(book.getTitle());

        TextView tvSource = holder.getView(R.id.tv_book_source);
        tvSource.setText(book.getSource());

        RatingBar ratingBar = holder.getView(R.id.rb_book_rating);
        ratingBar.setRating(book.getScore());

        TextView tvRating = holder.getView(R.id.tv_book_rating);
        // The score is truncated, not rounded, before the lookup: 3.9 becomes 3.
        tvRating.setText(ratingLabel(holder.getContext(), (int) book.getScore()));
    }

    /**
     * Maps scores 1 to 5 onto entries 0 to 4 of book_rating_eval, e.g. 3 reads entry 2; 0,
     * negatives and anything above 5 give an empty string, leaving the label blank.
     */
    public static String ratingLabel(Context context, int score) {
        int idx = score - 1;
        if (idx >= 0 && idx < 5) {
            return context.getResources().getStringArray(R.array.book_rating_eval)[idx];
        }
        return "";
    }
}
