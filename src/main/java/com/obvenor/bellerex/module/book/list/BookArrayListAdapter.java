/*
 * Binds one titled group of books per row. Each row shows an optional header and a horizontal
 * inner list, which a fresh BookDisplayAdapter fills on every bind. Clicking a book in the inner
 * list opens the detail screen for that book.
 */
package com.obvenor.bellerex.module.book.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.BookList;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class BookArrayListAdapter extends ObjectAdapter<BookList> {

    public BookArrayListAdapter() {
        super(R.layout.item_book_array_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, BookList item, int position) {
        Context context = holder.getContext();

        TextView tvHeader = holder.getView(R.id.tv_header);
        // An empty or null title hides the header with GONE, so the row reserves no space for it.
        // A recycled row that had lost its header gets it back as VISIBLE.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(item.getTitle());
        } else {
            tvHeader.setVisibility(View.GONE);
        }

        XRecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // 装饰
        if (recyclerView.getItemDecorationCount() == 0) {
            // Decoration is added only while the inner list has none. The holder and its list are
            // reused across binds, so adding one on every bind would stack dividers. Color 0 is a
            // fully transparent ARGB value.
            XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
            builder.setOrientation(XDividerItemDecoration.HORIZONTAL);
            builder.setDividerColor(0, Utils.dip2px(context, 10));
            recyclerView.addItemDecoration(builder.build());
        }
        // 数据
        ObjectAdapter adapter = new BookDisplayAdapter();
        adapter.addAll(item.getBooks());
        recyclerView.suppressLayout(true);
        recyclerView.setAdapter(adapter);

        // 事件监听
        recyclerView.setOnItemClickListener((parent, v, position1, id) -> {
            // The listener is replaced on every bind, so item is always this row's group.
            // position1 indexes the same book list the adapter was filled from, and the book id
            // travels under "bookId".
            Book book = item.getBooks().get(position1);
            Intent intent = new Intent(context, BookDetailActivity.class);
            intent.putExtra("bookId", book.getId());
            context.startActivity(intent);
        });

    }
}
