/*
 * Fills one row of the following header for each label card: the circle name, an update or article
 * count, and up to three article tiles that show a cover image or a fallback drawable. The base
 * adapter calls the Object overload, which casts the item to LabelCard and forwards it to the
 * typed overload. The typed overload reads views through the holder, loads images with Picasso and
 * sets click listeners that open the article detail or circle detail screen. Each PatchProxy check
 * at a method or lambda entry returns early when the proxy reports the call as supported, and the
 * rest of that body is then skipped.
 */
package com.obvenor.bellerex.module.square.following.header;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.transformation.RoundTransformation;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.utils.Utils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FollowingHeaderAdapter extends ObjectAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fallback drawables for tiles that have no cover URL. They are indexed by tile slot 0 to 2,
     * so only the first three entries are ever used here.
     */
    final int[] iconResIds = {
            R.drawable.article_icon_1,
            R.drawable.article_icon_2,
            R.drawable.article_icon_3,
            R.drawable.article_icon_4
    };

    /**
     * Passes the item layout and the card list to the base adapter. Items come back as Object in
     * onBindViewHolder and are cast to LabelCard there.
     */
    public FollowingHeaderAdapter(List<LabelCard> labelCards) {
        super(R.layout.following_header_item, labelCards);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Object o, int position) {
        if (PatchProxy.proxy(new Object[]{holder, o, new Integer(position)}, this, changeQuickRedirect, false, 6130,
                new Class[]{BaseAdapter.BaseViewHolder.class, Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // This cast is the only bridge from the untyped base callback to the typed overload below.
        onBindViewHolder(holder, (LabelCard) o, position);
    }

    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, LabelCard labelCard, int position) {
        if (PatchProxy.proxy(new Object[]{holder, labelCard, new Integer(position)}, this, changeQuickRedirect, false,
                6129, new Class[]{BaseAdapter.BaseViewHolder.class, LabelCard.class, int.class}, void.class).isSupported) {
            return;
        }
        Context context = holder.getContext();

        ((TextView) holder.getView(R.id.tv_label_name)).setText(labelCard.getCircleName());
        TextView tvLabelCount = holder.getView(R.id.tv_label_count);
        // A positive update count takes priority over the total. For example, updateCount 0 and
        // articleCount 12 shows the n_the_article string formatted with 12, while updateCount 3
        // shows n_the_update formatted with 3.
        if (labelCard.getUpdateCount() > 0) {
            tvLabelCount.setText(context.getString(R.string.n_the_update, labelCard.getUpdateCount()));
        } else {
            tvLabelCount.setText(context.getString(R.string.n_the_article, labelCard.getArticleCount()));
        }

        // Parallel arrays let the loop below address the three fixed tile slots by index, so slot
        // i always uses frame i, title i and image i.
        FrameLayout[] articleFrames = new FrameLayout[3];
        TextView[] articleTitles = new TextView[3];
        ImageView[] articleImages = new ImageView[3];
        articleFrames[0] = holder.getView(R.id.fl_article_icon1);
        articleTitles[0] = holder.getView(R.id.tv_article_icon1);
        articleImages[0] = holder.getView(R.id.iv_article_icon1);
        articleFrames[1] = holder.getView(R.id.fl_article_icon2);
        articleTitles[1] = holder.getView(R.id.tv_article_icon2);
        articleImages[1] = holder.getView(R.id.iv_article_icon2);
        articleFrames[2] = holder.getView(R.id.fl_article_icon3);
        articleTitles[2] = holder.getView(R.id.tv_article_icon3);
        articleImages[2] = holder.getView(R.id.iv_article_icon3);

        List<Article> articles = labelCard.getArticles();
        // Always walks all three slots so that a recycled row is fully reset. Slots past the end
        // of the article list are hidden and lose their listener. For example, two articles fill
        // slots 0 and 1 and leave slot 2 hidden.
        for (int i = 0; i < 3; i++) {
            if (i < articles.size()) {
                Article article = articles.get(i);
                articleFrames[i].setVisibility(View.VISIBLE);
                // With a cover URL, the title is cleared and the cover is loaded. Without one, the
                // article title is shown over the fallback drawable for this slot. Both paths
                // round the corners at 5dp converted to pixels, then fit and center-crop the image
                // into the tile.
                if (!TextUtils.isEmpty(article.getCoverUrl())) {
                    // The title is cleared because the holder may be recycled from a row whose
                    // slot showed title text.
                    articleTitles[i].setText(null);
                    Picasso.get()
                            .load(article.getCoverUrl())
                            .transform(new RoundTransformation(Utils.dip2px(context, 5)))
                            .fit()
                            .centerCrop()
                            .into(articleImages[i]);
                } else {
                    articleTitles[i].setText(article.getTitle());
                    Picasso.get()
                            .load(iconResIds[i])
                            .transform(new RoundTransformation(Utils.dip2px(context, 5)))
                            .fit()
                            .centerCrop()
                            .into(articleImages[i]);
                }

                // The listener captures this slot's article and passes its id as the "articleId"
                // extra. It is replaced on every bind, so it always refers to the current card.
                articleFrames[i].setOnClickListener(v -> {
                    if (PatchProxy.proxy(new Object[]{context, article, v}, null, changeQuickRedirect, true, 6132,
                            new Class[]{Context.class, Article.class, View.class}, void.class).isSupported) {
                        return;
                    }
                    Intent intent = new Intent(context, ArticleDetailActivity.class);
                    intent.putExtra("articleId", article.getId());
                    context.startActivity(intent);
                });
            } else {
                // INVISIBLE rather than GONE keeps the hidden tile's space, so the remaining tiles
                // stay in their fixed positions.
                articleFrames[i].setVisibility(View.INVISIBLE);
                // Removing the listener stops a hidden slot in a recycled row from opening an
                // article from an earlier binding.
                articleFrames[i].setOnClickListener(null);
            }
        }

        Button button = holder.getView(R.id.btn_label_review);
        // The review button opens circle detail keyed only by the "circleName" extra. No circle id
        // is passed.
        button.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{context, labelCard, v}, null, changeQuickRedirect, true, 6131,
                    new Class[]{Context.class, LabelCard.class, View.class}, void.class).isSupported) {
                return;
            }
            // 跳专栏详情
            Intent intent = new Intent(context, CircleDetailActivity.class);
            intent.putExtra("circleName", labelCard.getCircleName());
            context.startActivity(intent);
        });
    }
}
