/*
 * RecyclerView adapter that lays out label cards two per row and shows up to three article
 * thumbnails per card. Each thumbnail uses the article's cover image when present, otherwise a
 * bundled icon with the article title on top. The review button on each card opens the circle
 * detail screen for that card's circle name.
 */
package com.obvenor.bellerex.module.square.following;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.transformation.RoundTransformation;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LabelCardAdapter extends ObjectAdapter<LabelCard> {

    /**
     * Fallback thumbnails chosen by slot index; the bind loop reaches only indexes 0 to 2, so the
     * fourth entry is not used here.
     */
    final int[] iconResIds = new int[]{
            R.drawable.article_icon_1,
            R.drawable.article_icon_2,
            R.drawable.article_icon_3,
            R.drawable.article_icon_4};

    public LabelCardAdapter() {
        super(R.layout.item_label_card);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // two cards share the row width, separated by a 10dp gap
        int space = Utils.dip2px(parent.getContext(), 10);
        // Example: parent measured at 1080 px with 30 px padding each side and a 10dp gap of 30 px
        // at density 3 gives (1080 - 60 - 30) / 2 = 495 px per card.
        int itemWidth = (parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - space) / 2;

        holder.itemView.getLayoutParams().width = itemWidth;

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, LabelCard object, int position) {
        final Context context = holder.getContext();

        ((TextView) holder.getView(R.id.tv_label_name)).setText(object.getCircleName());
        ((TextView) holder.getView(R.id.tv_label_count)).setText(context.getString(R.string.n_the_update, object.getNumber()));

        // Three parallel arrays indexed by slot 0 to 2 so the loop can treat each thumbnail frame,
        // label and image alike.
        FrameLayout[] flArticleIcons = new FrameLayout[3];
        TextView[] tvArticleIcons = new TextView[3];
        ImageView[] ivArticleIcons = new ImageView[3];

        flArticleIcons[0] = holder.getView(R.id.fl_article_icon1);
        tvArticleIcons[0] = holder.getView(R.id.tv_article_icon1);
        ivArticleIcons[0] = holder.getView(R.id.iv_article_icon1);
        flArticleIcons[1] = holder.getView(R.id.fl_article_icon2);
        tvArticleIcons[1] = holder.getView(R.id.tv_article_icon2);
        ivArticleIcons[1] = holder.getView(R.id.iv_article_icon2);
        flArticleIcons[2] = holder.getView(R.id.fl_article_icon3);
        tvArticleIcons[2] = holder.getView(R.id.tv_article_icon3);
        ivArticleIcons[2] = holder.getView(R.id.iv_article_icon3);

        List<Article> articles = object.getArticles();
        for (int i = 0; i < 3; i++) {
            // With fewer than three articles, spare slots are set INVISIBLE, not GONE, so the
            // remaining thumbnails keep their positions.
            if (i < articles.size()) {
                Article article = articles.get(i);
                flArticleIcons[i].setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(article.getCoverUrl())) {
                    // Text is cleared because holders are recycled and may still show a title from
                    // an earlier bind.
                    tvArticleIcons[i].setText(null);
                    Picasso.get().load(article.getCoverUrl())
                            .transform(new RoundTransformation(Utils.dip2px(context, 5))).fit().centerCrop()
                            .into(ivArticleIcons[i]);
                } else {
                    // Without a cover URL, the title sits over the slot's fallback icon, rounded
                    // with the same 5dp corners as a cover.
                    tvArticleIcons[i].setText(article.getTitle());
                    Picasso.get().load(iconResIds[i])
                            .transform(new RoundTransformation(Utils.dip2px(context, 5))).fit().centerCrop()
                            .into(ivArticleIcons[i]);
                }
            } else {
                flArticleIcons[i].setVisibility(View.INVISIBLE);
            }
        }


        ((Button) holder.getView(R.id.btn_label_review)).setOnClickListener(v -> {
            // The lambda captures this card's object, so each button opens the circle it was last
            // bound to.
            Intent intent = new Intent(context, CircleDetailActivity.class);
            intent.putExtra("circleName", object.getCircleName());
            context.startActivity(intent);
        });
    }
}
