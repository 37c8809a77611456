/*
 * Specializes the mixed-article gallery row for books: the base class binds the row, while this
 * subclass supplies the horizontal spacing and the inner item adapter, and hides the row's refresh
 * control.
 */
package com.obvenor.bellerex.module.book.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGalleryAdapter;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class BookGalleryAdapter extends MixArticleGalleryAdapter<Book> {

    public BookGalleryAdapter(ObjectAdapter<MixArticle> articleAdapter) {
        super(articleAdapter);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        builder.setOrientation(RecyclerView.HORIZONTAL);
        // A transparent divider acts as a 10dp gap between cards, converted to pixels for the
        // current screen density.
        builder.setDividerColor(Color.TRANSPARENT, Utils.dip2px(context, 10.0F));
        return builder.build();
    }

    @Override
    public ObjectAdapter<Book> createAdapter(Context context) {
        // The List variant opens BookDetailActivity when a card is tapped.
        return new BookGalleryItemAdapter.List();
    }


    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, MixArticle.Gallery<Book> galleryItem, int position) {
        // The base binding runs first so that hiding the refresh view below is its final state.
        super.onBindViewHolder(holder, galleryItem, position);

        TextView tvRefresh = holder.getView(R.id.tv_gallery_refresh);
        tvRefresh.setVisibility(View.GONE);
    }
}
