/*
 * Binds album cards in a list: an icon, a flag shown for sole albums, the name, the description
 * and an author row. After layout, the description's line count is adjusted to fit the title. A
 * tap logs an analytics event and opens the album detail screen with the album id.
 */
package com.obvenor.bellerex.module.home.section.header;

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
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class HotAlbumAdapter extends ObjectAdapter<Album> {

    public HotAlbumAdapter() {
        super(R.layout.item_hot_album);
    }

    public HotAlbumAdapter(List<Album> data) {
        super(R.layout.item_hot_album, data);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album data, int position) {
        Context context = holder.getContext();
        ImageView ivIcon = holder.getView(R.id.iv_album_icon);
        ivIcon.setImageURI(UriUtils.parse(data.getIcon()));
        ImageView ivFlag = holder.getView(R.id.iv_album_sole);
        ivFlag.setVisibility(data.isSole() ? View.VISIBLE : View.GONE);
        TextView tvTitle = holder.getView(R.id.tv_album_name);
        tvTitle.setText(data.getName());
        TextView tvDesc = holder.getView(R.id.tv_album_desc);
        tvDesc.setText(data.getDesc());
        // Line counts are known only after layout, so the check is posted to the title view. A
        // title that wraps past one line leaves the description one line; otherwise the
        // description gets two.
        tvTitle.post(() -> {
            if (tvTitle.getLineCount() > 1) {
                tvDesc.setLines(1);
                tvDesc.setMaxLines(1);
            } else {
                tvDesc.setLines(2);
                tvDesc.setMaxLines(2);
            }
        });
        LinearLayout authorLayout = holder.getView(R.id.ll_album_author);
        ImageView ivAvatar = holder.getView(R.id.iv_author_avatar);
        TextView tvName = holder.getView(R.id.tv_author_name);
        User.Simplify author = data.getAuthor();
        // Visibility is set in both branches because rows are recycled, and an album without an
        // author hides the whole author row.
        if (author != null) {
            authorLayout.setVisibility(View.VISIBLE);
            tvName.setText(author.getNickname());
            ivAvatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
        } else {
            authorLayout.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(context, "section_album_item");
            Intent intent = new Intent(context, AlbumDetailActivity.class);
            // The album id is passed under the albumId key for the detail screen to read.
            intent.putExtra("albumId", data.getId());
            context.startActivity(intent);
        });
    }

}
