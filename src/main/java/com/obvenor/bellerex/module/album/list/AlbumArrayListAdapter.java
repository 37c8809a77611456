/*
 * Binds each titled album group to a row with a header text and a nested list filled by a fresh
 * AlbumGalleryListAdapter. Tapping a nested item opens AlbumDetailActivity with that album's id
 * under the "albumId" extra.
 */
package com.obvenor.bellerex.module.album.list;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.AlbumList;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class AlbumArrayListAdapter extends ObjectAdapter<AlbumList> {

    public AlbumArrayListAdapter() {
        super(R.layout.item_album_array_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, final AlbumList item, int position) {
        final Context context = holder.getContext();
        TextView tvHeader = holder.getView(R.id.tv_header);
        tvHeader.setText(item.getTitle());

        final XRecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // Rows are recycled, so the divider is added only when none exists yet; otherwise each
        // rebind would stack another decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
            // A colour of 0 is transparent, and 10dp is converted to pixels for the divider.
            builder.setDividerColor(0, Utils.dip2px(context, 10f));
            recyclerView.addItemDecoration(builder.build());
        }

        AlbumGalleryListAdapter adapter = new AlbumGalleryListAdapter();
        adapter.addAll(item.getAlbums());
        recyclerView.suppressLayout(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((parent, view, position1, id) -> {
            // The click position indexes item.getAlbums(), the same list added to the adapter
            // above, so both must keep the same order.
            Album album = item.getAlbums().get(position1);
            Intent intent = new Intent(context, AlbumDetailActivity.class);
            intent.putExtra("albumId", album.getId());
            context.startActivity(intent);
        });
    }
}
