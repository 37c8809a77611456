/*
 * Binds each Article row of the popular results list. The cover image gets rounded corners and is
 * loaded with Picasso, or cleared when the article has no cover URL. A click opens the article
 * detail screen with the article id.
 */
package com.obvenor.bellerex.module.search.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.outlineprovider.RoundOutlineProvider;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchPopularAdapter extends ObjectAdapter<Article> {
    SearchPopularAdapter(List<Article> data) {
        super(R.layout.item_search_popular_child, data);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article article, int position) {
        Context context = holder.getContext();
        ImageView imageView = holder.getView(R.id.image);
        // 添加圆角
        if (!imageView.getClipToOutline()) {
            imageView.setClipToOutline(true);
            imageView.setOutlineProvider(new RoundOutlineProvider());
        }
        // 加载图片
        if (!TextUtils.isEmpty(article.getCoverUrl())) {
            Picasso.get()
                    .load(article.getCoverUrl())
                    .fit()
                    .centerCrop()
                    .into(imageView);
        } else {
            // Cancelling the request stops a pending load for an earlier item from filling this
            // recycled view.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }

        // 点击跳转阅读页面
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("articleId", article.getId());
            context.startActivity(intent);
        });
    }
}
