/*
 * Binds LabelLink items into rows of the item_label_list layout, showing each label name and a
 * people-count line. A caller sets search keywords with setKeywords, and onBindViewHolder then
 * colors the first case-sensitive match of those keywords inside the name green. The keywords are
 * state that every bind reads, so a change only shows up as rows are bound again.
 */
package com.obvenor.bellerex.module.label.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.LabelLink;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import javax.inject.Inject;

public class LabelListAdapter extends ObjectAdapter<LabelLink> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null or empty turns highlighting off. The value is stored as given and only read during
     * binding.
     */
    private String mKeywords;

    @Inject
    public LabelListAdapter() {
        super(R.layout.item_label_list);
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, LabelLink data, int position) {
        // When the PatchProxy call reports isSupported, binding has already been handled and the
        // normal body is skipped.
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 4241,
                new Class[]{BaseAdapter.BaseViewHolder.class, LabelLink.class, int.class}, void.class).isSupported) {
            return;
        }
        Context context = holder.getContext();
        TextView labelNameTv = holder.getView(R.id.tv_label_name);

        // Highlight the first occurrence of the search keywords in the label name
        if (!TextUtils.isEmpty(mKeywords) && !TextUtils.isEmpty(data.getLabel())) {
            // indexOf is case-sensitive and finds only the first match. For example, label "Hiking
            // club" with keywords "king" gives startIndex 2 and endIndex 6, so characters 2 to 5
            // are colored.
            int startIndex = data.getLabel().indexOf(mKeywords);
            int endIndex = startIndex + mKeywords.length();

            // endIndex is computed even when nothing matches, but it is only used inside this
            // branch.
            if (startIndex != -1) {
                int highlightColor = ContextCompat.getColor(context, R.color.green);
                SpannableString spannableString = new SpannableString(data.getLabel());
                spannableString.setSpan(
                        new ForegroundColorSpan(highlightColor),
                        startIndex, endIndex,
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                labelNameTv.setText(spannableString);
            } else {
                labelNameTv.setText(data.getLabel());
            }
        } else {
            labelNameTv.setText(data.getLabel());
        }

        TextView labelCountTv = holder.getView(R.id.tv_label_count);
        // The count goes in as the format argument of the n_people_involved string.
        labelCountTv.setText(context.getString(R.string.n_people_involved, data.getCount()));
    }
}
