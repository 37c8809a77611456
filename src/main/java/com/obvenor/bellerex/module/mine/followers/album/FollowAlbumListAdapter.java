/*
 * Binds each Album in a followed-album list to one row of item_follow_album_list: the icon from
 * the parsed icon URI, a badge shown only when the album is sole, the name, and a line with the
 * article count and update time. Every view is set on each bind, so a recycled row keeps nothing
 * from the album it showed before.
 */
package com.obvenor.bellerex.module.mine.followers.album;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;

import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class FollowAlbumListAdapter extends ObjectAdapter<Album> {

    public FollowAlbumListAdapter() {
        super(R.layout.item_follow_album_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album item, int position) {
        Context context = holder.getContext();

        ImageView ivAlbumIcon = holder.getView(R.id.iv_album_icon);
        ivAlbumIcon.setImageURI(UriUtils.parse(item.getIcon()));

        ImageView ivAlbumSole = holder.getView(R.id.iv_album_sole);
        ivAlbumSole.setVisibility(item.isSole() ? View.VISIBLE : View.GONE);

        TextView tvAlbumName = holder.getView(R.id.tv_album_name);
        tvAlbumName.setText(item.getName());

        TextView tvAlbumInfo = holder.getView(R.id.tv_album_info);
        // Uses the device locale; for example, 12 articles render as "共12篇创作 · 更新于 " followed by
        // TimeUtils.getShortTime(updateTime, false).
        tvAlbumInfo.setText(String.format(Locale.getDefault(), "共%d篇创作 · 更新于 %s",
                item.getArticleCount(), TimeUtils.getShortTime(item.getUpdateTime(), false)));
    }
}
