/*
 * Binds Article rows for the recommendation list: a date header grouped by day, the author with a
 * tap that opens their profile, the title, and a content area showing either a text excerpt or up
 * to four images. Grouping compares each row with the one before it, so the list must keep
 * same-day articles next to each other. The static helpers take timestamps in seconds and use the
 * server time from SyncTime to decide the current year and whether a date is today.
 */
package com.obvenor.bellerex.module.home.section.recommend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;

import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class SectionRecommendAdapter extends ObjectAdapter<Article> {

    public SectionRecommendAdapter() {
        super(R.layout.item_section_recommend);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article article, int position) {
        Context context = holder.getContext();

        LinearLayout llTime = holder.getView(R.id.ll_article_time);
        TextView tvTime = holder.getView(R.id.tv_article_time);
        TextView tvToday = holder.getView(R.id.tv_article_today);

        // The date header is only shown on the first article of each day
        if (position > 0) {
            // Reads the previous row from the adapter's data. Rows after the first always hide the
            // today badge, so only the top row can show it.
            Article prev = get(position - 1);
            if (isSameDay(article.getCreateTimeInMs(), prev.getCreateTimeInMs())) {
                llTime.setVisibility(View.GONE);
            } else {
                llTime.setVisibility(View.VISIBLE);
                llTime.setOnClickListener(v -> {
                });
                tvTime.setText(formatDate(article.getCreateTimeInMs()));
                tvToday.setVisibility(View.GONE);
            }
        } else {
            llTime.setVisibility(View.VISIBLE);
            llTime.setOnClickListener(v -> {
            });
            tvTime.setText(formatDate(article.getCreateTimeInMs()));

            // Only the top row is compared with the current server time, so the today badge
            // appears at most once, above the first article.
            if (isSameDay(article.getCreateTimeInMs(), SyncTime.getInstance().getTime())) {
                tvToday.setVisibility(View.VISIBLE);
            } else {
                tvToday.setVisibility(View.GONE);
            }
        }

        ImageView ivAuthorAvatar = holder.getView(R.id.iv_author_avatar);
        TextView tvAuthorName = holder.getView(R.id.tv_author_name);
        User.Simplify author = article.getAuthor();
        if (author != null) {
            tvAuthorName.setText(author.getNickname());
            ivAuthorAvatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
            // The lambda captures this row's author, so a tap opens that author's profile through
            // the userId extra, using the context taken from the holder.
            ivAuthorAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                context.startActivity(intent);
            });
        } else {
            // Avatar, name and click listener are all cleared so a recycled row does not keep the
            // previous article's author.
            ivAuthorAvatar.setImageDrawable(null);
            tvAuthorName.setText(null);
            ivAuthorAvatar.setOnClickListener(null);
        }

        TextView tvArticleTitle = holder.getView(R.id.tv_article_title);
        tvArticleTitle.setText(article.getTitle());

        FrameLayout flArticleContent = holder.getView(R.id.fl_article_content);
        TextView tvArticleContent = holder.getView(R.id.tv_article_content);
        LinearLayout llArticleImages = holder.getView(R.id.ll_article_images);

        String articleText = article.getContent().getCleanText(50);
        List<? extends URL> images = pickImages(article);

        // Text takes priority: images are shown only when the excerpt is empty. With neither text
        // nor images the whole content frame is hidden.
        if (!TextUtils.isEmpty(articleText)) {
            flArticleContent.setVisibility(View.VISIBLE);
            llArticleImages.setVisibility(View.GONE);
            tvArticleContent.setVisibility(View.VISIBLE);
            tvArticleContent.setText(articleText);
        } else if (!ArrayUtils.isEmpty(images)) {
            flArticleContent.setVisibility(View.VISIBLE);
            tvArticleContent.setVisibility(View.GONE);
            llArticleImages.setVisibility(View.VISIBLE);
            int size = images.size();
            // The image row must hold at least four ImageView children. With two images, slots 0
            // and 1 are shown and slots 2 and 3 go INVISIBLE, keeping their space, with their
            // drawables cleared so recycled slots show no old picture. Images past the fourth are
            // not shown.
            for (int i = 0; i < 4; i++) {
                ImageView imageView = (ImageView) llArticleImages.getChildAt(i);
                if (i < size) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageURI(images.get(i).toUri());
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    imageView.setImageDrawable(null);
                }
            }
        } else {
            flArticleContent.setVisibility(View.GONE);
        }
    }

    // Prefers the article images, then the secondary images, then the cover
    public static List<? extends URL> pickImages(Article article) {
        List<? extends URL> imagesURL = article.getImagesURL();
        if (!ArrayUtils.isEmpty(imagesURL)) {
            return imagesURL;
        }

        imagesURL = article.getImagesURL2();
        if (!ArrayUtils.isEmpty(imagesURL)) {
            return imagesURL;
        }

        // A lone cover is wrapped in a one-element list so callers can treat it like the image
        // lists.
        URL.Image coverURL = article.getCoverURL();
        if (coverURL != null) {
            return Collections.singletonList(coverURL);
        }

        // With no images and no cover the result is null, not an empty list; onBindViewHolder
        // checks the result with ArrayUtils.isEmpty.
        return null;
    }

    /**
     * Both timestamps are in seconds and become Calendars in the default time zone, then are
     * compared by year, month and day. So 23:59 and 00:01 on the next day count as different days
     * although only two minutes apart.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(timestamp1 * 1000);
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp2 * 1000);
        return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
                date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH) &&
                date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The year is compared with the server's current year, not the device clock. An article from
     * the current year shows as a two-digit month and day joined by a dot, and one from any other
     * year also gets a four-digit year in front.
     */
    public static String formatDate(long timestamp) {
        StringBuilder sb = new StringBuilder();
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(SyncTime.getInstance().getTime() * 1000L);
        int year = date1.get(Calendar.YEAR);
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp * 1000L);
        if (year == date2.get(Calendar.YEAR)) {
            sb.append(formatTime(timestamp, "MM.dd"));
        } else {
            sb.append(formatTime(timestamp, "yyyy.MM.dd"));
        }
        return sb.toString();
    }

    public static String formatTime(long timestamp, String pattern) {
        // Takes seconds and multiplies by 1000L for the milliseconds the formatter expects. A new
        // formatter with the default locale is made on each call.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp * 1000L);
    }
}
