/*
 * Feeds a banner carousel with book cards plus one trailing end page. The constructor appends a
 * null entry to the list, and getItemViewType marks that last data position as type 1.
 * onCreateHolder inflates the layout for each type. onBindView either fills a card page or, for
 * the end page, only sets a click that opens the card push screen. A tap on a card page logs an
 * analytics event and opens the card's URL through the navigator.
 */
package com.obvenor.bellerex.module.home.section.card;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.math.MathUtils;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.module.card.CardPushActivity;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.adapter.BannerAdapter;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import java.text.DecimalFormat;
import java.util.List;

import bellerex.obvenor.com.R;

public class CardGalleryAdapter extends BannerAdapter<BookCard, BaseAdapter.BaseViewHolder> {

        public CardGalleryAdapter(List<BookCard> datas) {
            // addEndItem runs before the superclass receives the list, so the null entry is
            // counted in getRealCount. The list passed in gains that entry itself.
            super(addEndItem(datas));
        }

    // Appends a placeholder entry that is shown with the "end" layout
    public static List<BookCard> addEndItem(List<BookCard> datas) {
            datas.add(null);
            return datas;
    }

    @Override
        public int getItemViewType(int position) {
            // With three cards the list holds four entries and getRealCount is 4, so positions 0
            // to 2 are cards (type 0) and position 3 is the end page (type 1).
            if (position < (getRealCount() - 1)) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public void onBindView(BaseAdapter.BaseViewHolder holder, BookCard data, int position, int size) {
            Context context = holder.getContext();
            // The end page's data is the appended null, so binding it would throw a
            // NullPointerException. It leads on to the card push.
            if (getItemViewType(position) == 1) {
                holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CardPushActivity.class)));
                return;
            }
            TextView tvName = holder.getView(R.id.tv_book_name);
            tvName.setText(data.getTitle());
            TextView tvScore = holder.getView(R.id.tv_book_score);
            ScaleRatingBar rbScore = holder.getView(R.id.rb_book_score);
            // The rating is kept between 1 and the bar's star count before display. With five
            // stars, 4.3 stays 4.3 and the score text reads 8.6, while 0 becomes 1 and reads 2.0.
            float rating = MathUtils.clamp(data.getRating(), 1, rbScore.getNumStars());
            tvScore.setText(new DecimalFormat("#.0").format(rating * 2));
            rbScore.setRating(rating);
            TextView tvDesc = holder.getView(R.id.tv_book_desc);
            tvDesc.setText(data.getContent());
            ImageView ivCover = holder.getView(R.id.iv_book_cover);
            URL imageUrl = data.getImageUrl();
            // Holders are reused across pages, so a card without an image clears the cover instead
            // of keeping the previous card's picture.
            if (imageUrl != null) {
                ivCover.setImageURI(imageUrl.toUri());
            } else {
                ivCover.setImageURI(null);
            }
            holder.itemView.setOnClickListener(v -> {
                JAnalyticsInterface.onEvent(context, "card_gallery_click");
                Navigator.go(context, data.getUrl());
            });
        }

        @Override
        public BaseAdapter.BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                view = inflater.inflate(R.layout.item_card_gallery, parent, false);
            } else {
                view = inflater.inflate(R.layout.item_card_gallery_end, parent, false);
            }
            return new BaseAdapter.BaseViewHolder(view);
        }

}
