/*
 * Binds each Album to a grid cell built from item_library_grid. It fills the cover from the icon
 * URI, shows a marker only for sole albums, sets the name, and shows a flag label and an author
 * row. Holders are recycled, so each optional view has its visibility set in every branch;
 * otherwise a cell would keep the label or author of the album it showed before.
 */
package com.obvenor.bellerex.module.library.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.User;

import com.obvenor.bellerex.utils.UriUtils;


import bellerex.obvenor.com.R;

public class LibraryGridAdapter extends ObjectAdapter<Album> {

    public LibraryGridAdapter() {
        super(R.layout.item_library_grid);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album album, int position) {

        ImageView iv_album_cover = holder.getView(R.id.iv_album_cover);
        iv_album_cover.setImageURI(UriUtils.parse(album.getIcon()));

        ImageView iv_album_sole = holder.getView(R.id.iv_album_sole);
        iv_album_sole.setVisibility(album.isSole() ? View.VISIBLE : View.GONE);

        TextView tv_album_name = holder.getView(R.id.tv_album_name);
        tv_album_name.setText(album.getName());

        // 显示专辑标识
        TextView tv_album_type = holder.getView(R.id.tv_album_type);
        // Flag 1 shows a red "new book" label and 2 shows a dark "updated" label. Flag 0 and any
        // value the switch does not list hide the label, for example a flag of 3.
        switch (album.getFlag()) {
            case 1: // 新书
                tv_album_type.setVisibility(View.VISIBLE);
                tv_album_type.setText("新书");
                tv_album_type.setBackgroundResource(R.drawable.book_type_r5_red);
                break;
            case 2: // 更新
                tv_album_type.setVisibility(View.VISIBLE);
                tv_album_type.setText("更新");
                tv_album_type.setBackgroundResource(R.drawable.book_type_r5_dark);
                break;
            case 0: // 无标识
            default:
                tv_album_type.setVisibility(View.GONE);
                break;
        }

        // 显示专辑作者
        LinearLayout ll_album_author = holder.getView(R.id.ll_album_author);
        ImageView iv_author_avatar = holder.getView(R.id.iv_author_avatar);
        TextView tv_author_name = holder.getView(R.id.tv_author_name);
        User.Simplify author = album.getAuthor();
        // With no author the whole author row is hidden, so a recycled cell does not keep the
        // previous album's nickname and avatar.
        if (author != null) {
            ll_album_author.setVisibility(View.VISIBLE);
            tv_author_name.setText(author.getNickname());
            iv_author_avatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
        } else {
            ll_album_author.setVisibility(View.GONE);
        }
    }
}
