/*
 * Lists past search strings and colours, in green, the first place each one contains the current
 * keyword. Without a keyword, or for an empty entry, the text is shown plain.
 */
package com.obvenor.bellerex.module.search.log;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import bellerex.obvenor.com.R;

public class SearchLogAdapter extends ObjectAdapter<String> {

    /**
     * Read on every bind; null or empty turns highlighting off.
     */
    public String keyword;

    public SearchLogAdapter() {
        super(R.layout.item_search_log);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, String text, int position) {
        TextView textView = holder.getView(android.R.id.text1);
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            // The match is the first one only and is case-sensitive. For example, with text "red
            // shoes" and keyword "shoes", start is 4 and end is 9, so characters 4 to 8 turn
            // green. end is computed even when start is -1, but it is only used once a match is
            // found.
            int start = text.indexOf(keyword);
            int end = start + keyword.length();
            if (start != -1) {
                int color = ContextCompat.getColor(holder.getContext(), R.color.green);
                SpannableString span = new SpannableString(text);
                // Inclusive-exclusive, so text inserted at the start of the match would take the
                // colour and text inserted at its end would not.
                span.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(span);
            } else {
                textView.setText(text);
            }
        }
    }
}
