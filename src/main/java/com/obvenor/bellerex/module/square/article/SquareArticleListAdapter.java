/*
 * Extends the shared article list adapter so each square article row also shows who recommended
 * it. After the parent binds the row, the recommender list is turned into one line of nicknames
 * joined by "、". Each nickname is clickable and opens that user's profile screen. Rows without
 * recommenders hide the recommender strip, and every row uses the dynamic article list layout.
 */
package com.obvenor.bellerex.module.square.article;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.utils.ArrayUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class SquareArticleListAdapter extends ArticleListAdapter {

    public SquareArticleListAdapter(Preferences preferences) {
        super(preferences);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, final Article article, int position) {
        // The parent binds the common article fields first; only the recommender strip is handled
        // here.
        super.onBindViewHolder(holder, article, position);
        final Context context = holder.getContext();

        List<User.Simplify> recommenders = article.getRecommenders();
        LinearLayout llRecommender = holder.getView(R.id.ll_article_recommender);
        TextView tvRecommender = holder.getView(R.id.tv_article_recommender);
        // Visibility is set in both branches because row holders are reused, so a row that once
        // showed recommenders would otherwise keep the old strip.
        if (!ArrayUtils.isEmpty(recommenders)) {
            llRecommender.setVisibility(View.VISIBLE);
            tvRecommender.setText(buildRecommenderNames(context, recommenders));
            // ClickableSpan clicks reach onClick only when the TextView has a link movement
            // method; without it the names are inert text.
            tvRecommender.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            llRecommender.setVisibility(View.GONE);
        }
    }

    public final CharSequence buildRecommenderNames(Context context, List<User.Simplify> recommenders) {
        SpannableStringBuilder names = new SpannableStringBuilder();
        int size = recommenders.size();
        // The separator goes before every name except the first, so recommenders A, B, C give
        // "A、B、C", with two separators and none trailing.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                names.append("、");
            }
            names.append(buildRecommenderLink(context, recommenders.get(i)));
        }
        return names;
    }

    public final CharSequence buildRecommenderLink(final Context context, final User.Simplify user) {
        SpannableString spannableString = new SpannableString(user.getNickname());
        spannableString.setSpan(new ClickableSpan() {
            // Left empty so the name keeps the TextView's own color and style instead of the
            // default link color and underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // do nothing
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // The user id travels under the key "userId".
                intent.putExtra("userId", user.getUserId());
                context.startActivity(intent);
            }
        }, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getLayoutResource(int viewType) {
        return R.layout.item_dynamic_article_list;
    }
}
