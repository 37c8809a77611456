/*
 * Binds rows of a book list and, when a search keyword is set, colours its first occurrence in the
 * title green.
 */
package com.obvenor.bellerex.module.book.list;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;

import java.text.DecimalFormat;

import bellerex.obvenor.com.R;

public class BookListAdapter extends ObjectAdapter<Book> {

    /**
     * Read on each bind; setKeyword only stores it, so rows already on screen change only when
     * they are bound again.
     */
    public String keyword;

    public BookListAdapter() {
        super(R.layout.item_book_list);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book book, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_book_icon);
        ivIcon.setImageURI(book.getCoverURL() != null ? book.getCoverURL().toUri() : null);

        TextView tvCategory = holder.getView(R.id.tv_book_type);
        tvCategory.setText(book.getType());

        ImageView ivSole = holder.getView(R.id.iv_book_sole);
        ivSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);

        TextView tvTitle = holder.getView(R.id.tv_book_name);
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(book.getTitle())) {
            // Case-sensitive search for the first match only, e.g. title "Night Sky" with keyword
            // "Sky" gives start 6 and end 9, so characters 6 to 8 are coloured.
            int start = book.getTitle().indexOf(keyword);
            if (start != -1) {
                int end = start + keyword.length();
                int color = ContextCompat.getColor(holder.getContext(), R.color.green);
                SpannableString ss = new SpannableString(book.getTitle());
                ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(ss);
            } else {
                // Without a match the title is set as plain text, which also drops any span left
                // on a recycled row.
                tvTitle.setText(book.getTitle());
            }
        } else {
            tvTitle.setText(book.getTitle());
        }

        TextView tvAuthor = holder.getView(R.id.tv_book_author);
        tvAuthor.setText(book.getAuthor());

        RatingBar ratingBar = holder.getView(R.id.rb_book_rating);
        ratingBar.setRating(book.getScore());

        TextView tvRating = holder.getView(R.id.tv_book_rating);
        // Same ten-point display as the gallery cards: a score of 3.5 prints as 7.0.
        DecimalFormat f = new DecimalFormat("#.0");
        tvRating.setText(f.format(book.getScore() * 2));
    }
}
