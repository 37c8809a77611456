/*
 * Fills each article row inside a label card with a title, content text and a rounded icon. The
 * Object callback casts each item to Article and forwards it to the typed overload. That overload
 * chooses between a remote cover and a randomly picked fallback drawable, then sets a click
 * listener that opens article detail. Rounding comes from an outline clip on the image view rather
 * than from a Picasso transformation.
 */
package com.obvenor.bellerex.module.square.following.labels;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.outlineprovider.RoundOutlineProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class LabelCardChildAdapter extends ObjectAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    final int[] iconResIds = {
            R.drawable.article_icon_1,
            R.drawable.article_icon_2,
            R.drawable.article_icon_3,
            R.drawable.article_icon_4
    };

    /**
     * Chooses fallback icons. nextInt(length) returns 0 to 3, so any of the four drawables can
     * appear, and a row may get a different icon each time it is rebound.
     */
    private Random mRandom = new Random();

    /**
     * Package-private, so only code in the labels package can create this adapter.
     */
    LabelCardChildAdapter(List<Article> articles) {
        super(R.layout.item_custom_label_child, articles);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Object o, int position) {
        if (PatchProxy.proxy(new Object[]{holder, o, new Integer(position)}, this, changeQuickRedirect, false, 6138,
                new Class[]{BaseAdapter.BaseViewHolder.class, Object.class, int.class}, void.class).isSupported) {
            return;
        }
        onBindViewHolder(holder, (Article) o, position);
    }

    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article article, int position) {
        if (PatchProxy.proxy(new Object[]{holder, article, new Integer(position)}, this, changeQuickRedirect, false,
                6137, new Class[]{BaseAdapter.BaseViewHolder.class, Article.class, int.class}, void.class).isSupported) {
            return;
        }
        Context context = holder.getContext();

        TextView tvArticleTitle = holder.getView(R.id.tv_article_title);
        TextView tvArticleContent = holder.getView(R.id.tv_article_content);
        ImageView ivArticleIcon = holder.getView(R.id.iv_article_icon);

        // Outline clipping is set up once per image view. After the first bind, getClipToOutline
        // returns true, so later binds of a recycled view skip this step.
        if (!ivArticleIcon.getClipToOutline()) {
            ivArticleIcon.setClipToOutline(true);
            ivArticleIcon.setOutlineProvider(new RoundOutlineProvider());
        }

        // With a cover, both texts are cleared and the image stands alone. Without one, the title
        // and the content text are shown over a random fallback icon.
        if (!TextUtils.isEmpty(article.getCoverUrl())) {
            tvArticleTitle.setText(null);
            tvArticleContent.setText(null);
            Picasso.get()
                    .load(article.getCoverUrl())
                    .fit()
                    .centerCrop()
                    .into(ivArticleIcon);
        } else {
            tvArticleTitle.setText(article.getTitle());
            tvArticleContent.setText(article.getContent().getText());

            Picasso.get()
                    .load(iconResIds[mRandom.nextInt(iconResIds.length)])
                    .fit()
                    .centerCrop()
                    .into(ivArticleIcon);
        }

        // Replaced on every bind, so a recycled row opens the article bound last, using its id as
        // the "articleId" extra.
        holder.itemView.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{context, article, v}, null, changeQuickRedirect, true, 6139,
                    new Class[]{Context.class, Article.class, View.class}, void.class).isSupported) {
                return;
            }
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("articleId", article.getId());
            context.startActivity(intent);
        });
    }
}
