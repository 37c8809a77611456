/*
 * Adapter for a book's sources in which each row only shows the source's app icon, parsed from its
 * string by UriUtils into the android.R.id.icon view of item_book_source.
 */
package com.obvenor.bellerex.module.book.detail;

import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;

import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class BookSourceAdapter extends ObjectAdapter<Book.Source> {

    public BookSourceAdapter() {
        super(R.layout.item_book_source);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book.Source item, int position) {
        ((ImageView) holder.getView(android.R.id.icon))
                .setImageURI(UriUtils.parse(item.getAppIcon()));
    }
}
