/*
 * Binds one Album into the alternative search-result row layout. Unlike SearchAlbumListAdapter, it
 * does not highlight the keyword inside the name. It shows the whole keyword in its own text view
 * and puts the album name after a fixed prefix. The badge, author panel, article count and tag row
 * follow the same show-or-hide rules, and tapping a tag opens CircleDetailActivity with the tag
 * text as "label".
 */
package com.obvenor.bellerex.module.search.result.albums;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.TagLayout;

import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class SearchAlbumListAdapter2 extends ObjectAdapter<Album> {

    /**
     * Shown as-is in the key text view on every bind. setKeyword does not refresh rows that are
     * already bound.
     */
    public String keyword;

    public SearchAlbumListAdapter2() {
        super(R.layout.item_search_album_list2);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album item, int position) {
        // Final so the tag click lambda can start the activity with it.
        final Context context = holder.getContext();
        ImageView ivAlbumIcon = holder.getView(R.id.iv_album_icon); // 专辑图标
        ivAlbumIcon.setImageURI(UriUtils.parse(item.getIcon()));

        ImageView ivAlbumSole = holder.getView(R.id.iv_album_sole); // 独家标识
        // Set in both cases so that recycled rows reset the badge.
        ivAlbumSole.setVisibility(item.isSole() ? View.VISIBLE : View.GONE);

        TextView tvAlbumInfo = holder.getView(R.id.tv_album_key); // 专辑key
        // Each row shows the same keyword. A null keyword gives empty text.
        tvAlbumInfo.setText(keyword);

        TextView tvAlbumName = holder.getView(R.id.tv_album_name); // 专辑名称
        // The name is shown without a span. The fixed prefix comes before it every time.
        tvAlbumName.setText("原名：" + item.getName());

        LinearLayout llAlbumAuthor = holder.getView(R.id.ll_album_author); // 专辑作者面板
        ImageView ivAuthorAvatar = holder.getView(R.id.iv_author_avatar); // 专辑作者头像
        TextView tvAuthorName = holder.getView(R.id.tv_author_name); // 专辑作者昵称
        User.Simplify user = item.getAuthor();
        // A missing author hides the whole panel, so a recycled row keeps no data from an earlier
        // album.
        if (user != null) {
            llAlbumAuthor.setVisibility(View.VISIBLE);
            tvAuthorName.setText(user.getNickname());
            ivAuthorAvatar.setImageURI(UriUtils.parse(user.getAvatarUrl()));
        } else {
            llAlbumAuthor.setVisibility(View.GONE);
        }

        TextView tvAlbumDot = holder.getView(R.id.tv_album_dot); // 统计数据分隔符
        TextView tvFavoriteCount = holder.getView(R.id.tv_favorite_count); // 专辑文章数量
        // The separator and the count are shown or hidden together. A positive count fills the
        // album_article_count format string.
        if (item.getArticleCount() > 0) {
            tvAlbumDot.setVisibility(View.VISIBLE);
            tvFavoriteCount.setVisibility(View.VISIBLE);
            tvFavoriteCount.setText(holder.getContext().getString(R.string.album_article_count, item.getArticleCount()));
        } else {
            tvAlbumDot.setVisibility(View.GONE);
            tvFavoriteCount.setVisibility(View.GONE);
        }

        TagLayout tagLayout = holder.getView(R.id.fl_album_tags);
        String[] labels = item.getLabels();
        if (!ArrayUtils.isEmpty(labels)) {
            // A new label adapter and a new listener are created on each bind. Setting visibility
            // after creating the adapter has no effect on the outcome.
            RichLabelAdapter labelAdapter = new RichLabelAdapter(context, labels, 0, R.layout.label_xsmall);
            tagLayout.setVisibility(View.VISIBLE);
            tagLayout.setAdapter(labelAdapter);
            tagLayout.setOnLabelClickListener((parent, label, position1) -> {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                // Passes the tapped tag text, cast to String, as the "label" extra.
                intent.putExtra("label", (String) label);
                context.startActivity(intent);
            });
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }
}
