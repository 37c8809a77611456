/*
 * Binds one popular book per grid cell: a cover image, the type and title texts, and a badge shown
 * only for sole books. Each view is set on every bind, both when the value is present and when it
 * is absent, so recycled cells carry nothing over from a previous book.
 */
package com.obvenor.bellerex.module.search.home.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.URL;

import bellerex.obvenor.com.R;

public class PopularBookGridAdapter extends ObjectAdapter<Book> {

    public PopularBookGridAdapter() {
        super(R.layout.item_popular_book_grid);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book item, int position) {
        // A null cover URL passes a null URI, which clears the image instead of leaving a recycled
        // cover in place.
        URL coverURL = item.getCoverURL();
        ((ImageView)holder.getView(R.id.iv_book_icon)).setImageURI(coverURL != null ? coverURL.toUri() : null);

        ((TextView)holder.getView(R.id.tv_book_type)).setText(item.getType());
        ((TextView)holder.getView(R.id.tv_book_name)).setText(item.getTitle());

        ((ImageView)holder.getView(R.id.iv_book_sole)).setVisibility(item.isSole() ? View.VISIBLE : View.GONE);
    }
}
