/*
 * Binds one Album into a gallery list row: cover, sole badge, name, clickable labels and, when
 * present, an author row with avatar and nickname. Tapping a label opens that label's circle page,
 * and tapping the row opens the album detail page. Each optional part has its visibility set both
 * ways, so a recycled row never keeps state from an earlier album.
 */
package com.obvenor.bellerex.module.album.list;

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
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.TagLayout;

import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class AlbumGalleryListAdapter extends ObjectAdapter<Album> {

    public AlbumGalleryListAdapter() {
        super(R.layout.item_album_gallery_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album item, int position) {
        final Context context = holder.getContext();

        ImageView ivAlbumCover = holder.getView(R.id.iv_album_cover);
        ivAlbumCover.setImageURI(UriUtils.parse(item.getIcon()));

        ImageView ivAlbumSole = holder.getView(R.id.iv_album_sole);
        ivAlbumSole.setVisibility(item.isSole() ? View.VISIBLE : View.GONE);

        TextView tvAlbumName = holder.getView(R.id.tv_album_name);
        tvAlbumName.setText(item.getName());

        TagLayout tagLayout = holder.getView(R.id.rv_album_labels);
        if (!ArrayUtils.isEmpty(item.getLabels())) {
            tagLayout.setVisibility(View.VISIBLE);
            // Unlike the grid cell, this adapter is built without the small label text style.
            RichLabelAdapter adapter = new RichLabelAdapter(context, item.getLabels());
            tagLayout.setAdapter(adapter);
            // Each label tap starts CircleDetailActivity with the tapped label under the "label"
            // key; position1 avoids a clash with the bind's position parameter.
            tagLayout.setOnLabelClickListener((view, label, position1) -> {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("label", (String) label);
                context.startActivity(intent);
            });
        } else {
            tagLayout.setVisibility(View.GONE);
        }

        LinearLayout llAlbumAuthor = holder.getView(R.id.ll_album_author);
        ImageView ivAuthorAvatar = holder.getView(R.id.iv_author_avatar);
        TextView tvAuthorName = holder.getView(R.id.tv_author_name);
        User.Simplify author = item.getAuthor();
        // The avatar and name depend together on a non-null author. A null author hides the whole
        // author row instead of leaving blanks, and this reset matters because rows are recycled.
        if (author != null) {
            llAlbumAuthor.setVisibility(View.VISIBLE);
            tvAuthorName.setText(author.getNickname());
            ivAuthorAvatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
        } else {
            llAlbumAuthor.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AlbumDetailActivity.class);
            // Only the album id is passed, under "albumId", and the activity is started with no
            // result requested.
            intent.putExtra("albumId", item.getId());
            context.startActivity(intent);
        });
    }

}
