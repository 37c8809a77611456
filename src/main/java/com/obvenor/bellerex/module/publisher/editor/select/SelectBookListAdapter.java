/*
 * Renders each book row with its cover, its title and a "type · source" line, and highlights the
 * first occurrence of keyword in the title in green. One keyword applies to all rows, and
 * setKeyword does not refresh rows already bound, so it takes effect at the next bind.
 * SelectBookListActivity sets it just before refilling the list.
 */
package com.obvenor.bellerex.module.publisher.editor.select;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;

import bellerex.obvenor.com.R;

public class SelectBookListAdapter extends ObjectAdapter<Book> {

    public String keyword;  // 需要高亮的关键字

    public SelectBookListAdapter() {
        super(R.layout.item_select_book_list);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Book item, int position) {
        ImageView sdv = holder.getView(R.id.iv_book_icon);
        // Without a cover URL the image URI is set to null.
        sdv.setImageURI(item.getCoverURL() != null ? item.getCoverURL().toUri() : null);

        TextView tvName = holder.getView(R.id.tv_book_name);
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getTitle())) {
            // indexOf is case-sensitive and finds only the first match. For title "Java Book" and
            // keyword "Book", index is 5 and endIndex 9, so characters 5 to 8 turn green. endIndex
            // is computed before the -1 check but used only when a match exists.
            int index = item.getTitle().indexOf(keyword);
            int endIndex = index + keyword.length();
            if (index !=-1) {
                int highlightColor = ContextCompat.getColor(holder.getContext(), R.color.green);
                SpannableString style = new SpannableString(item.getTitle());
                style.setSpan(new ForegroundColorSpan(highlightColor), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvName.setText(style);

            } else {
                tvName.setText(item.getTitle());
            }
        } else {
            tvName.setText(item.getTitle());
        }

        TextView tvInfo = holder.getView(R.id.tv_book_info);
        // String.format writes "null" for a missing type or source.
        tvInfo.setText(String.format("%s · %s", item.getType(), item.getSource()));
    }
}
