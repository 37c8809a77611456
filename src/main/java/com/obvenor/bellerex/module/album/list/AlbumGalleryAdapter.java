/*
 * Gives albums their own version of the mixed-article gallery row. The inherited adapter binds the
 * row, and this class supplies the horizontal spacing, a list-style inner adapter of albums, and a
 * click action on the row's refresh text. The parent binding runs first, and the refresh handler
 * is attached after it.
 */
package com.obvenor.bellerex.module.album.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGalleryAdapter;
import com.obvenor.bellerex.module.library.LibraryActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class AlbumGalleryAdapter extends MixArticleGalleryAdapter<Album> {

    public AlbumGalleryAdapter(ObjectAdapter<MixArticle> rootAdapter) {
        super(rootAdapter);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Albums laid out horizontally are spaced by a transparent divider, 10 dp converted to
        // pixels for the given context.
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setOrientation(RecyclerView.HORIZONTAL);
        builder.setDividerColor(Color.TRANSPARENT, Utils.dip2px(context, 10.0F));
        return builder.build();
    }

    @Override
    public ObjectAdapter<Album> createAdapter(Context context) {
        // Inner items use the list-style album layout, not AlbumGalleryGridAdapter.
        return new AlbumGalleryListAdapter();
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, MixArticle.Gallery<Album> data, int position) {
        super.onBindViewHolder(holder, data, position);

        final Context context = holder.getContext();
        TextView tvRefresh = holder.getView(R.id.tv_gallery_refresh);
        // This runs on every bind, so a recycled row's earlier listener is replaced; the tap opens
        // LibraryActivity with no extras.
        tvRefresh.setOnClickListener(v -> context.startActivity(new Intent(context, LibraryActivity.class)));
    }

}
