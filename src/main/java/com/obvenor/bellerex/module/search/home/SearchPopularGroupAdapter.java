/*
 * Shows one popular circle per row from a Popular model: its name, a count label, and a horizontal
 * list of that circle's items. Tapping the count label records an analytics event and opens
 * CircleDetailActivity for that circle. The nested list gets its own new SearchPopularAdapter on
 * every bind.
 */
package com.obvenor.bellerex.module.search.home;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Popular;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;

import javax.inject.Inject;

public class SearchPopularGroupAdapter extends ObjectAdapter<Popular> {

    @Inject
    SearchPopularGroupAdapter() {
        super(R.layout.item_search_popular_group);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Popular popular, int position) {
        Context context = holder.getContext();
        TextView tvName = holder.getView(R.id.tv_popular_group_name);
        tvName.setText(popular.getName());

        TextView tvCount = holder.getView(R.id.tv_popular_group_count);
        tvCount.setText(holder.getContext().getString(R.string.n_the_article, popular.getCount()));
        // Only the count label is clickable, not the name. The circle reaches the detail screen by
        // name, under the "circleName" extra key.
        tvCount.setOnClickListener(view -> {
            // 热搜标签点击统计
            JAnalyticsInterface.onEvent(context, "search_recommend_labels", popular.getName());

            Intent intent = new Intent(context, CircleDetailActivity.class);
            intent.putExtra("circleName", popular.getName());
            context.startActivity(intent);
        });

        RecyclerView dataView = holder.getView(R.id.rv_popular_group_data);
        // Row views are recycled, so without this check each rebind would add another divider, and
        // the gap between items would grow as the list scrolls.
        if (dataView.getItemDecorationCount() == 0) {
            dataView.addItemDecoration(new XDividerItemDecoration.Builder(context)
                    .setOrientation(LinearLayoutManager.HORIZONTAL)
                    .setDividerColor(0, Utils.dip2px(context, 10))
                    .build());
        }
        SearchPopularAdapter adapter = new SearchPopularAdapter(popular.getList());
        dataView.setAdapter(adapter);
    }
}
