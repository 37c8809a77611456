/*
 * Binds Album objects to rows of item_search_album_list: icon, name with the search keyword
 * highlighted, an optional author row, the favorite count and a tag row. The keyword is read at
 * bind time, so rows bound before setKeyword keep their old highlighting until they are bound
 * again. Tapping a tag opens CircleDetailActivity with the tag text as extra "label".
 */
package com.obvenor.bellerex.module.user.search.album;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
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
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.TagLayout;

import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

/**
 * 搜索专辑列表适配器
 */
public class UserSearchAlbumListAdapter extends ObjectAdapter<Album> {
    /**
     * A null or empty keyword turns highlighting off.
     */
    public String keyword;

    public UserSearchAlbumListAdapter() {
        super(R.layout.item_search_album_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album album, int position) {

        final Context context = holder.getContext();
        // icon
        ImageView ivAlbumIcon = holder.getView(R.id.iv_album_icon);
        ivAlbumIcon.setImageURI(UriUtils.parse(album.getIcon()));

        // name
        TextView tvAlbumName = holder.getView(R.id.tv_album_name);
        // Checking the name first keeps indexOf from running on a null name.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(album.getName())) {
            tvAlbumName.setText(album.getName());
        } else {
            // 对专辑名称中的关键词进行高亮显示
            int begin = album.getName().indexOf(keyword);
            int end = begin + keyword.length();
            if (begin != -1) {
                int color = ContextCompat.getColor(holder.getContext(), R.color.green);
                SpannableString foregroundText = new SpannableString(album.getName());
                foregroundText.setSpan(new ForegroundColorSpan(color), begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAlbumName.setText(foregroundText);
            } else {
                tvAlbumName.setText(album.getName());
            }
        }

        // 作者
        LinearLayout authorLayout = holder.getView(R.id.ll_album_author);
        ImageView ivAuthorAvatar = holder.getView(R.id.iv_author_avatar);
        TextView tvAuthorName = holder.getView(R.id.tv_author_name);
        // Rows are recycled, so both branches must set visibility; otherwise a row without an
        // author could show a previous album's author.
        if (album.getAuthor() != null) {
            authorLayout.setVisibility(View.VISIBLE);
            tvAuthorName.setText(album.getAuthor().getNickname());
            ivAuthorAvatar.setImageURI(UriUtils.parse(album.getAuthor().getAvatarUrl()));
        } else {
            authorLayout.setVisibility(View.GONE);
        }

        // 收藏数
        TextView tvFavoriteCount = holder.getView(R.id.tv_favorite_count);
        // The count is passed as a format argument to album_favorite_count, so that string decides
        // how the number appears.
        tvFavoriteCount.setText(holder.getContext().getString(R.string.album_favorite_count, album.getFavorites()));

        // 标签
        TagLayout tagLayout = holder.getView(R.id.fl_album_tags);
        String[] labels = album.getLabels();
        // As with the author row, visibility is set in both branches so recycled rows never keep
        // another album's tags.
        if (!ArrayUtils.isEmpty(labels)) {
            tagLayout.setVisibility(View.VISIBLE);
            // A new adapter and click listener are attached on every bind, replacing the ones left
            // from the row's previous album.
            tagLayout.setAdapter(new RichLabelAdapter(context, labels, 0, R.layout.label_xsmall));
            tagLayout.setOnLabelClickListener((container, labelName, position1) -> {
                // 打开圈子详情页
                Intent intent = new Intent(context, CircleDetailActivity.class);
                // The clicked label is cast to String and passed as the "label" extra.
                intent.putExtra("label", (String) labelName);
                context.startActivity(intent);
            });
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
