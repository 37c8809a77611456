package com.obvenor.bellerex.module.search.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.URL;

import bellerex.obvenor.com.R;

public class BookGridAdapter extends ObjectAdapter<Book> {
    public BookGridAdapter() {
        // This layout must contain every view id looked up in onBindViewHolder().
        super(R.layout.item_book_grid);
    }

    // Binds the book's cover, type and title to the grid item.
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book item, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_book_icon);
        URL coverUrl = item.getCoverURL();
        // A missing cover sets a null URI, which clears the image, so a reused item does not keep
        // an earlier book's cover.
        ivIcon.setImageURI(coverUrl != null ? coverUrl.toUri() : null);
        TextView tvType = holder.getView(R.id.tv_book_type);
        tvType.setText(item.getType());
        TextView tvName = holder.getView(R.id.tv_book_name);
        tvName.setText(item.getTitle());
    }
}
