/*
 * Binds Circle records to rows of a popular-label list, setting each row's name, count text and
 * icon. The adapter supplies the row layout, and each bind call fills that row's views from one
 * Circle.
 */
package com.obvenor.bellerex.module.search.home.label;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class PopularLabelListAdapter extends ObjectAdapter<Circle> {

    public PopularLabelListAdapter() {
        super(R.layout.item_popular_label_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle object, int position) {
        Context context = holder.getContext();

        TextView labelName = holder.getView(R.id.tv_label_name);
        labelName.setText(object.getCircleName());

        TextView text = holder.getView(R.id.tv_label_count);
        // A positive update count takes priority over the article count. For example, 3 updates
        // shows "3" followed by the update string, while 0 updates shows the article count
        // followed by the works string.
        if (object.getUpdateCount() > 0) {
            String format = object.getUpdateCount() + context.getString(R.string.update);
            text.setText(format);
        } else {
            String format = object.getArticleCount() + context.getString(R.string.works);
            text.setText(format);
        }

        ImageView icon = holder.getView(R.id.iv_label_icon);
        // The icon string is parsed through UriUtils before it is given to the image view.
        icon.setImageURI(UriUtils.parse(object.getCircleIcon()));
    }
}
