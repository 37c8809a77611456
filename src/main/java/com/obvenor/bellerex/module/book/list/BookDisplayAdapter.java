/*
 * Binds one book card: cover, title in 《》 marks, type, intro, a star rating and a numeric score at
 * twice the star value.
 */
package com.obvenor.bellerex.module.book.list;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;

import java.text.DecimalFormat;

import bellerex.obvenor.com.R;

public class BookDisplayAdapter extends ObjectAdapter<Book> {

    public BookDisplayAdapter() {
        super(R.layout.item_book_display);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book item, int position) {
        ImageView ivCover = holder.getView(R.id.iv_book_cover);
        // A null cover URL passes null, which clears any image left over from a recycled card.
        ivCover.setImageURI(item.getCoverURL() != null ? item.getCoverURL().toUri() : null);

        TextView tvName = holder.getView(R.id.tv_book_name);
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvName.setText("《" + item.getTitle() + "》");
        } else {
            // Setting null keeps a recycled card from showing the previous book's title.
            tvName.setText(null);
        }

        TextView tvType = holder.getView(R.id.tv_book_type);
        tvType.setText(item.getType());

        TextView tvIntro = holder.getView(R.id.tv_book_intro);
        tvIntro.setText(item.getIntro());

        RatingBar ratingBar = holder.getView(R.id.rb_book_rating);
        ratingBar.setRating(item.getRating());

        TextView tvRating = holder.getView(R.id.tv_book_rating);
        // The score doubles the rating and keeps one decimal place, and the integer digit is
        // optional. For example, 3.5 gives "7.0", 4.25 gives "8.5" and 0.25 gives ".5".
        tvRating.setText(new DecimalFormat("#.0").format(item.getRating() * 2));
    }
}
