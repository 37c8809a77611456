/*
 * Adapts Book.Source items to one fixed row layout. Each row shows the source's app icon, parsed
 * from its string by UriUtils, and the source's name.
 */
package com.obvenor.bellerex.module.book.source;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class BookSourceSheetAdapter extends ObjectAdapter<Book.Source> {

    public BookSourceSheetAdapter() {
        // Every source uses this one layout, so there is no view-type override.
        super(R.layout.item_book_source_sheet);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book.Source source, int position) {
        ImageView ivSourceIcon = holder.getView(R.id.iv_source_icon);
        ivSourceIcon.setImageURI(UriUtils.parse(source.getAppIcon()));
        ((TextView) holder.getView(R.id.tv_source_name)).setText(source.getName());
    }
}
