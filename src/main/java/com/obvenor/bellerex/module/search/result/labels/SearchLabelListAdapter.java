/*
 * Binds each Circle row of a search result list: the name gets the first match of the current
 * keyword colored green, and the member count is shown through a formatted string. The fragment
 * sets the keyword before it hands over rows, so binding reads whatever keyword was set last.
 */
package com.obvenor.bellerex.module.search.result.labels;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import com.obvenor.bellerex.utils.FormatUtils;

import bellerex.obvenor.com.R;

public class SearchLabelListAdapter extends ObjectAdapter<Circle> {

    /**
     * Null or empty means no highlighting; rows already bound keep their old styling until they
     * are bound again.
     */
    public String keyword;

    public SearchLabelListAdapter() {
        super(R.layout.item_search_label_list);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, int position) {
        Context context = holder.getContext();
        TextView nameView = holder.getView(R.id.tv_label_name);

        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(item.getCircleName())) {
            nameView.setText(item.getCircleName());
        } else {
            // Case-sensitive and only the first match: for the name "reading club" and keyword
            // "club", start is 8 and end is 12, so characters 8 to 11 are colored.
            int start = item.getCircleName().indexOf(keyword);
            int end = start + keyword.length();

            if (start == -1) {
                nameView.setText(item.getCircleName());
            } else {
                int color = ContextCompat.getColor(context, R.color.green);
                SpannableString title = new SpannableString(item.getCircleName());
                title.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameView.setText(title);
            }
        }

        // The member count is passed through FormatUtils into the n_people_involved string.
        TextView countView = holder.getView(R.id.tv_label_count);
        countView.setText(context.getString(
                R.string.n_people_involved,
                FormatUtils.formatAmount(item.getMemberCount())
        ));
    }
}
