/*
 * Binds album articles into two-line rows: a numbered title with an optional badge icon, an info
 * line of short creation time and formatted like count, and a thumbnail. The thumbnail is the
 * cover image when the article has one; otherwise it is a drawable that TextImageBuilder renders
 * from the start of the article text. The row whose id equals currentId gets a different
 * background. currentId is a public field, so whoever changes it has to trigger a rebind for the
 * highlight to move.
 */
package com.obvenor.bellerex.module.article.list;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.URL;

import com.obvenor.bellerex.widget.IconSpan;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.textimage.TextImageBuilder;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class ArticleDoubleLineAdapter extends ObjectAdapter<Article> {

    public String currentId;

    public ArticleDoubleLineAdapter() {
        super(R.layout.item_article_double_line);
    }

    public void setSelectable(boolean selectable) {
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article item, int position) {
        Context context = holder.getContext();

        TextView tvName = holder.getView(R.id.tv_article_name);
        // indexInAlbum is zero-based, so index 0 shows as "1. Title". setText also drops any badge
        // appended for the previous item in a recycled row.
        tvName.setText(String.format(Locale.getDefault(), "%d. %s", item.getIndexInAlbum() + 1, item.getTitle()));

        if (item.getBadge() > 0) {
            // Drawables start with empty bounds, so they are set to the intrinsic size before
            // IconSpan uses the drawable.
            Drawable tag = context.getDrawable(R.drawable.tag_new);
            //noinspection ConstantConditions
            tag.setBounds(0, 0, tag.getIntrinsicWidth(), tag.getIntrinsicHeight());
            // The leading space separates the badge from the title; the span covers index 1 only,
            // so the asterisk is drawn as the icon.
            SpannableString spannableString = new SpannableString(" *");
            spannableString.setSpan(new IconSpan(tag), 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(spannableString);
        }

        TextView tvInfo = holder.getView(R.id.tv_article_info);
        tvInfo.setText(context.getString(R.string.article_item_info,
                TimeUtils.getShortTime(item.getCreateTimeInMs(), false),
                FormatUtils.formatAmount(item.getLikeCount()))
        );

        ImageView ivIcon = holder.getView(R.id.iv_article_icon);
        URL url = item.getCoverURL();
        // Without a cover, getContent() must be non-null, since its text feeds the generated image
        // of at most three lines on a gray background.
        if (url == null) {
            TextImageBuilder builder = new TextImageBuilder();
            builder.setText(item.getContent().getText(), 0, 50);
            builder.setTextSize(Utils.sp2px(context, 12f));
            builder.setTextColor(ContextCompat.getColor(context, R.color.gray60));
            builder.setMaxLines(3);
            builder.setPadding(new Rect(
                    Utils.dip2px(context, 10f),
                    0,
                    Utils.dip2px(context, 8f),
                    0
            ));
            builder.setBackgroundColor(ContextCompat.getColor(context, R.color.gray97));
            ivIcon.setImageDrawable(builder.build());
        } else {
            ivIcon.setImageURI(url.toUri());
        }

        // TextUtils.equals is null-safe, so a null currentId highlights only an item whose id is
        // also null.
        if (TextUtils.equals(currentId, item.getId())) {
            holder.itemView.setBackgroundColor(0xfff8f8f8);
        } else {
            holder.itemView.setBackgroundColor(0xffffffff);
        }
    }
}
