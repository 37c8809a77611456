/*
 * Binds each Book into a ranked row showing title, intro, up to two cover images, a star rating
 * with its doubled score, and a rank badge. The constructor supplies the row layout, and
 * onBindViewHolder receives the book and its list position, which decides the badge.
 */
package com.obvenor.bellerex.module.home.section.push;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.utils.ArrayUtils;

import java.text.DecimalFormat;

import bellerex.obvenor.com.R;

public class SectionPushAdapter extends ObjectAdapter<Book> {

    public SectionPushAdapter() {
        super(R.layout.item_section_push);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book book, int position) {
        TextView tvTitle = holder.getView(R.id.tv_book_title);
        TextView tvDesc = holder.getView(R.id.tv_book_desc);
        tvTitle.setText(book.getTitle());
        tvDesc.setText(book.getIntro());

        ImageView ivBookCover = holder.getView(R.id.iv_book_cover);
        ImageView ivBookCover2 = holder.getView(R.id.iv_book_cover2);
        URL coverURL = book.getCoverURL();
        // INVISIBLE rather than GONE keeps the image's space so rows line up with or without a
        // cover; both branches set visibility because rows are reused.
        if (coverURL != null) {
            ivBookCover.setVisibility(View.VISIBLE);
            ivBookCover.setImageURI(coverURL.toUri());
        } else {
            ivBookCover.setVisibility(View.INVISIBLE);
        }

        // The second image is the first entry of the book's image list when that list is not
        // empty.
        URL image = null;
        if (!ArrayUtils.isEmpty(book.getImagesURL())) {
            image = book.getImagesURL().get(0);
        }
        if (image != null) {
            ivBookCover2.setVisibility(View.VISIBLE);
            ivBookCover2.setImageURI(image.toUri());
        } else {
            ivBookCover2.setVisibility(View.INVISIBLE);
        }

        RatingBar rbRating = holder.getView(R.id.rb_book_rating);
        rbRating.setRating(book.getRating());
        TextView tvRating = holder.getView(R.id.tv_book_rating);
        // The text score is the rating doubled with one decimal: 3.5 gives "7.0" and 4.25 gives
        // "8.5", while 0 gives ".0" because the integer digit is optional.
        tvRating.setText(new DecimalFormat("#.0").format(book.getRating() * 2));

        ImageView ivBookIndex = holder.getView(R.id.iv_book_index);
        TextView tvBookIndex = holder.getView(R.id.tv_book_index);
        // Positions 0 to 2 show a medal image and hide the number; any other position shows its
        // 1-based rank, so position 3 reads "4". Both views are set in every case because rows are
        // reused.
        switch (position) {
            case 0:
                ivBookIndex.setVisibility(View.VISIBLE);
                tvBookIndex.setVisibility(View.GONE);
                ivBookIndex.setImageResource(R.drawable.top1);
                break;
            case 1:
                ivBookIndex.setVisibility(View.VISIBLE);
                tvBookIndex.setVisibility(View.GONE);
                ivBookIndex.setImageResource(R.drawable.top2);
                break;
            case 2:
                ivBookIndex.setVisibility(View.VISIBLE);
                tvBookIndex.setVisibility(View.GONE);
                ivBookIndex.setImageResource(R.drawable.top3);
                break;
            default:
                ivBookIndex.setVisibility(View.GONE);
                tvBookIndex.setVisibility(View.VISIBLE);
                tvBookIndex.setText(String.valueOf(position + 1));
                break;
        }
    }
}
