/*
 * Binds each Circle to a list row: its icon, its name and its update badge. The icon comes from
 * the first source available in this order: the parsed background URI, then a text image built
 * from the first article's title, then nothing. Rows are recycled, so every branch sets the icon
 * and the badge visibility explicitly, and no stale data from an earlier item stays on the row.
 */
package com.obvenor.bellerex.module.square.label;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Circle;

import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.textimage.TextImageBuilder;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class SquareLabelListAdapter extends ObjectAdapter<Circle> {

    public SquareLabelListAdapter() {
        super(R.layout.item_square_label_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder helper, Circle item, int position) {
        Context context = helper.getContext();

        ImageView ivIcon = helper.getView(R.id.iv_label_icon);
        // A null result from UriUtils.parse selects one of the fallback branches below.
        Uri uri = UriUtils.parse(item.getBackground());
        if (uri != null) {
            ivIcon.setImageURI(uri);
        } else if (!ArrayUtils.isEmpty(item.getArticles())) {
            Article article = item.getArticles().get(0);
            TextImageBuilder builder = new TextImageBuilder();
            builder.setText(article.getTitle(), 0, 2);
            // The size is given in sp and converted to pixels, so the generated text follows the
            // user's font-scale setting.
            builder.setTextSize(Utils.sp2px(context, 10.0F));
            builder.setTextColor(ContextCompat.getColor(context, R.color.gray60));
            builder.setBackgroundColor(ContextCompat.getColor(context, R.color.gray97));
            ivIcon.setImageDrawable(builder.build());
        } else {
            // Clears the image so a recycled row does not keep the previous circle's icon.
            ivIcon.setImageURI(null);
        }

        TextView tvName = helper.getView(R.id.tv_label_name);
        tvName.setText(item.getCircleName());

        TextView tvUpdate = helper.getView(R.id.tv_label_update);
        // For example, a count of 3 shows "+3更新". A count of 0 or less hides the badge with GONE,
        // so it takes up no space in the row.
        if (item.getUpdateCount() > 0) {
            tvUpdate.setVisibility(View.VISIBLE);
            tvUpdate.setText(String.format(Locale.getDefault(), "+%d更新", item.getUpdateCount()));
        } else {
            tvUpdate.setVisibility(View.GONE);
        }
    }
}
