/*
 * Search-result rows that show a circle's name plus a tv_label_from marker that appears only for
 * circles whose id is empty, null or "0"; AddLabelsActivity injects it and fills it from
 * setSearchLabels.
 */
package com.obvenor.bellerex.module.label.choose;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class SearchLabelAdapter extends ObjectAdapter<Circle> {

    @Inject
    public SearchLabelAdapter() {
        super(R.layout.item_search_label);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, int position) {
        ((TextView) holder.getView(R.id.tv_label_name)).setText(item.getCircleName());
        TextView tvFrom = holder.getView(R.id.tv_label_from);
        // Both branches set visibility, so a recycled row never keeps the old marker state; ids ""
        // or "0" show the marker and "12" hides it.
        if (TextUtils.isEmpty(item.getCircleId()) || item.getCircleId().equals("0")) {
            tvFrom.setVisibility(View.VISIBLE);
        } else {
            tvFrom.setVisibility(View.GONE);
        }
    }
}
