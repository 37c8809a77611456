/*
 * Adapter for a list of image URLs. Each row inflates item_book_gallery, and its image view shows
 * that row's URL, or is cleared when the entry is null.
 */
package com.obvenor.bellerex.module.book.detail;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.URL;

import java.util.Collection;

import bellerex.obvenor.com.R;

/**
 * 书籍图集适配器
 */
public class BookGalleryAdapter extends ObjectAdapter<URL> {

  public BookGalleryAdapter() {
    super(R.layout.item_book_gallery);
  }

  public BookGalleryAdapter(@NonNull Collection<? extends URL> initData) {
    super(R.layout.item_book_gallery, initData);
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, URL item, int position) {
    ImageView gallery = holder.getView(R.id.image);
    // Clearing the image for a null entry keeps a recycled row from showing the previous picture.
    gallery.setImageURI(item != null ? item.toUri() : null);
  }
}
