/*
 * Binds one Book per ranking row: its title and info, cover, a marker shown only for sole books, a
 * rating bar with a doubled numeric score, and a rank badge taken from the row position. The style
 * passed to the constructor decides both the row layout and whether a second image slot is filled,
 * so the two always stay in step.
 */
package com.obvenor.bellerex.module.home.section.ranking.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.URL;

import java.text.DecimalFormat;

import com.obvenor.bellerex.utils.ArrayUtils;

import bellerex.obvenor.com.R;

public class SectionRankingAdapter extends ObjectAdapter<Book> {

    /**
     * Fixed for the adapter's lifetime: 1 selects the plain row layout and any other value the
     * layout with images, and onBindViewHolder reads it again to decide whether to fill the second
     * image.
     */
    public final int style;

    public SectionRankingAdapter(int style) {
        super(style == 1 ? R.layout.item_section_ranking : R.layout.item_section_ranking_with_images);
        this.style = style;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book book, int position) {
        TextView tvTitle = holder.getView(R.id.tv_book_title);
        TextView tvDesc = holder.getView(R.id.tv_book_desc);

        tvTitle.setText(book.getTitle());
        tvDesc.setText(book.getInfo());

        ImageView ivCover = holder.getView(R.id.iv_book_cover);
        URL coverURL = book.getCoverURL();
        if (coverURL != null) {
            ivCover.setVisibility(View.VISIBLE);
            ivCover.setImageURI(coverURL.toUri());
        } else {
            // INVISIBLE rather than GONE keeps the cover's space, so rows without a cover stay
            // aligned. Row views are recycled, so visibility is set in both branches.
            ivCover.setVisibility(View.INVISIBLE);
        }

        ImageView ivSole = holder.getView(R.id.iv_book_sole);
        ivSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);

        // The second cover is looked up only for styles other than 1, matching the layout chosen
        // in the constructor.
        if (style != 1) {
            ImageView ivCover2 = holder.getView(R.id.iv_book_cover2);
            // Only the first entry of the book's image list is shown; with no images the slot is
            // hidden but still takes its space.
            URL imageURL = ArrayUtils.isEmpty(book.getImagesURL()) ? null : book.getImagesURL().get(0);
            if (imageURL != null) {
                ivCover2.setVisibility(View.VISIBLE);
                ivCover2.setImageURI(imageURL.toUri());
            } else {
                ivCover2.setVisibility(View.INVISIBLE);
            }
        }

        RatingBar rbRating = holder.getView(R.id.rb_book_rating);
        rbRating.setRating(book.getScore());
        TextView tvRating = holder.getView(R.id.tv_book_rating);
        // The rating bar gets the raw score, while the text shows it doubled with pattern "#.0":
        // 4.3 prints "8.6", 5 prints "10.0", and 0.25 prints ".5" because # drops a leading zero.
        DecimalFormat df = new DecimalFormat("#.0");
        tvRating.setText(df.format(book.getScore() * 2));

        // The first three places show a medal image, the rest a number
        ImageView ivIndex = holder.getView(R.id.iv_book_index);
        TextView tvIndex = holder.getView(R.id.tv_book_index);
        // Each case sets both the image and the number view's visibility, because a recycled
        // holder may still show the other one from its last position.
        switch (position) {
            case 0:
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivIndex.setImageResource(R.drawable.top1);
                break;
            case 1:
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivIndex.setImageResource(R.drawable.top2);
                break;
            case 2:
                ivIndex.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivIndex.setImageResource(R.drawable.top3);
                break;
            default:
                ivIndex.setVisibility(View.GONE);
                tvIndex.setVisibility(View.VISIBLE);
                // Adding 1 turns the zero-based adapter position into a one-based rank, so
                // position 3 shows "4".
                tvIndex.setText(String.valueOf(position + 1));
        }
    }

}
