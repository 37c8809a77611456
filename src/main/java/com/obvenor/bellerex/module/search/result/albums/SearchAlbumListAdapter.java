/*
 * Binds one Album into a search-result row and colors the first match of the search keyword in the
 * album name green. The exclusive badge, author panel, article count with its separator and tag
 * row are each hidden when the album has no data for them. The keyword is set through setKeyword
 * and read again on every bind, so only rows bound after a change use the new keyword. Tapping a
 * tag opens CircleDetailActivity with that tag's text as the "label" extra.
 */
package com.obvenor.bellerex.module.search.result.albums;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

public class SearchAlbumListAdapter extends ObjectAdapter<Album> {

    /**
     * Keyword to highlight in album names; null or empty turns highlighting off.
     */
    public String keyword;

    public SearchAlbumListAdapter() {
        super(R.layout.item_search_album_list);
    }

    /**
     * Only stores the value. Rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album item, int position) {
        // Kept final so the tag click lambda below can use it to start the activity.
        final Context context = holder.getContext();
        ImageView ivAlbumIcon = holder.getView(R.id.iv_album_icon); // 专辑图标
        ivAlbumIcon.setImageURI(UriUtils.parse(item.getIcon()));

        ImageView ivAlbumSole = holder.getView(R.id.iv_album_sole); // 独家标识
        // Visibility is set in both cases, so a recycled row never keeps the badge from the album
        // it showed before.
        ivAlbumSole.setVisibility(item.isSole() ? View.VISIBLE : View.GONE);

        TextView tvAlbumName = holder.getView(R.id.tv_album_name); // 专辑名称
        // Highlighting needs both a keyword and a name. indexOf is case-sensitive and finds only
        // the first match. For example, the name "Night Songs" with the keyword "Song" gives start
        // 6 and end 10, so only "Song" turns green.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getName())) {
            int start = item.getName().indexOf(keyword);
            // Computed before the match check but used only when start is not -1.
            int end = start + keyword.length();
            if (start != -1) {
                int color = ContextCompat.getColor(holder.getContext(), R.color.green);
                SpannableString spannableString = new SpannableString(item.getName());
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAlbumName.setText(spannableString);
            } else {
                tvAlbumName.setText(item.getName());
            }
        } else {
            tvAlbumName.setText(item.getName());
        }

        LinearLayout llAlbumAuthor = holder.getView(R.id.ll_album_author); // 专辑作者面板
        ImageView ivAuthorAvatar = holder.getView(R.id.iv_author_avatar); // 专辑作者头像
        TextView tvAuthorName = holder.getView(R.id.tv_author_name); // 专辑作者昵称
        User.Simplify user = item.getAuthor();
        // Without an author the whole panel is hidden, so a recycled row cannot show another
        // album's avatar or nickname.
        if (user != null) {
            llAlbumAuthor.setVisibility(View.VISIBLE);
            tvAuthorName.setText(user.getNickname());
            ivAuthorAvatar.setImageURI(UriUtils.parse(user.getAvatarUrl()));
        } else {
            llAlbumAuthor.setVisibility(View.GONE);
        }

        TextView tvAlbumDot = holder.getView(R.id.tv_album_dot); // 统计数据分隔符
        TextView tvFavoriteCount = holder.getView(R.id.tv_favorite_count); // 专辑文章数量
        // The separator and the count appear or hide together, so a zero count leaves no stray
        // separator. The count fills the album_article_count format string.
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
        // A label adapter and a click listener are created on every bind, replacing those left on
        // a recycled row.
        if (!ArrayUtils.isEmpty(labels)) {
            tagLayout.setVisibility(View.VISIBLE);
            RichLabelAdapter labelAdapter = new RichLabelAdapter(context, labels, 0, R.layout.label_xsmall);
            tagLayout.setAdapter(labelAdapter);
            tagLayout.setOnLabelClickListener((parent, label, position1) -> {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                // The label object is cast to String, so the labels given to RichLabelAdapter must
                // reach the listener as the same strings.
                intent.putExtra("label", (String) label);
                context.startActivity(intent);
            });
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }
}
