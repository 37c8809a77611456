/*
 * Adapts a list of albums for a single-choice picker in which a NoAlbum placeholder row is drawn
 * with a separate header layout under view type 1, while every other row uses the album item
 * layout. getItemViewType picks the type from the row's class and getLayoutResource maps it to a
 * layout. onBindSelectableItem fills the icon, exclusivity marker, name and article count only for
 * regular rows.
 */
package com.obvenor.bellerex.module.publisher.sheet.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class SelectAlbumAdapter extends SelectableAdapter<Album> {

    public SelectAlbumAdapter() {
        super(R.layout.item_select_album);
    }

    /**
     * Type 1 comes only from getItemViewType for NoAlbum rows; every other type falls back to the
     * item layout passed to the constructor.
     */
    @Override
    public int getLayoutResource(int viewType) {
        if (viewType == 1) {
            return R.layout.item_album_choose_header;
        } else {
            return super.getLayoutResource(viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 第一项为默认添加的“不加入专辑”
        return get(position) instanceof NoAlbum ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, Album item, boolean selected, int position) {
        // The header row is left as inflated, so it needs no binding and its album fields are
        // never read.
        int viewType = getItemViewType(position);
        if (viewType != 1) {
            ((ImageView) holder.getView(R.id.iv_album_icon)).setImageURI(UriUtils.parse(item.getIcon()));
            ((ImageView) holder.getView(R.id.iv_album_sole)).setVisibility(item.isSole() ? View.VISIBLE : View.GONE);
            ((TextView) holder.getView(R.id.tv_album_name)).setText(item.getName());
            ((TextView) holder.getView(R.id.tv_album_info)).setText(holder.getContext().getString(R.string.album_item_info, FormatUtils.formatAmount(item.getArticleCount())));
        }
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }

    /**
     * 不加入专辑
     */
    public static class NoAlbum extends Album {}
}
