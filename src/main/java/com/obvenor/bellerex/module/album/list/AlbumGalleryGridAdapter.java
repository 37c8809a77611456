/*
 * Binds one Album into a gallery grid cell: its cover, a badge shown only for sole albums, its
 * name, clickable labels and a formatted favorites count. A tap on a label opens the circle page
 * for that label, and a tap elsewhere on the cell opens the album's detail page, both from the
 * holder's context.
 */
package com.obvenor.bellerex.module.album.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.TagLayout;

import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class AlbumGalleryGridAdapter extends ObjectAdapter<Album> {

    public AlbumGalleryGridAdapter() {
        super(R.layout.item_album_gallery_grid);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album item, int position) {
        final Context context = holder.getContext();

        ImageView ivAlbumCover = holder.getView(R.id.iv_album_cover);
        ivAlbumCover.setImageURI(UriUtils.parse(item.getIcon()));

        ImageView ivAlbumSole = holder.getView(R.id.iv_album_sole);
        // Visibility is set in both cases because cells are recycled; otherwise a badge left
        // visible for an earlier album would stay.
        ivAlbumSole.setVisibility(item.isSole() ? View.VISIBLE : View.GONE);

        TextView tvAlbumName = holder.getView(R.id.tv_album_name);
        tvAlbumName.setText(item.getName());

        TagLayout tagLayout = holder.getView(R.id.rv_album_labels);
        if (!ArrayUtils.isEmpty(item.getLabels())) {
            tagLayout.setVisibility(View.VISIBLE);
            // The labels use the small label text style, unlike the list-style cell.
            RichLabelAdapter adapter = new RichLabelAdapter(context, item.getLabels(), R.style.label_text_small);
            tagLayout.setAdapter(adapter);
            // The parameter is named position1 because Java does not let a lambda parameter reuse
            // the name of the enclosing position parameter. The cast to String matches the String
            // labels handed to the adapter.
            tagLayout.setOnLabelClickListener((view, label, position1) -> {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("label", (String) label);
                context.startActivity(intent);
            });
        } else {
            // With no labels the tag row is hidden, so tags bound for an earlier album in this
            // recycled cell do not show.
            tagLayout.setVisibility(View.GONE);
        }

        TextView tvAlbumReviews = holder.getView(R.id.tv_album_reviews);
        // This cell shows the favorites value, passed through FormatUtils.formatAmount, in the
        // reviews text view.
        tvAlbumReviews.setText(FormatUtils.formatAmount(item.getFavorites()));

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AlbumDetailActivity.class);
            intent.putExtra("albumId", item.getId());
            context.startActivity(intent);
        });
    }
}
