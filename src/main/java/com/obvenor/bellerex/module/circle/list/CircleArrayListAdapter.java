/*
 * Binds one titled group of circles per row. Each row shows a header and a horizontal inner list,
 * which a fresh CircleGalleryListAdapter fills on each bind. Clicking a circle opens the circle
 * detail screen, looked up by circle name.
 */
package com.obvenor.bellerex.module.circle.list;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.CircleList;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class CircleArrayListAdapter extends ObjectAdapter<CircleList> {

    public CircleArrayListAdapter() {
        super(R.layout.item_circle_array_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, CircleList item, int position) {
        Context context = holder.getContext();

        TextView tvHeader = holder.getView(R.id.tv_header);
        // Unlike the book rows, this header stays visible and shows whatever the title is,
        // including an empty one.
        tvHeader.setText(item.getTitle());

        XRecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // 装饰
        if (recyclerView.getItemDecorationCount() == 0) {
            // Decoration is added only while the inner list has none, because the reused holder
            // would otherwise gain another divider on each bind. Color 0 is a fully transparent
            // ARGB value.
            XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
            builder.setOrientation(RecyclerView.HORIZONTAL);
            builder.setDividerColor(0, Utils.dip2px(context, 10));
            recyclerView.addItemDecoration(builder.build());
        }
        // 数据
        ObjectAdapter adapter = new CircleGalleryListAdapter();
        adapter.addAll(item.getCircles());
        recyclerView.suppressLayout(true);
        recyclerView.setAdapter(adapter);

        // 事件监听
        recyclerView.setOnItemClickListener((parent, v, position1, id) -> {
            // Each bind installs a new listener that captures this row's item. position1 indexes
            // the same circle list the adapter was filled from. The detail screen receives the
            // circle name under "label", not an id.
            Circle circle = item.getCircles().get(position1);
            Intent intent = new Intent(context, CircleDetailActivity.class);
            intent.putExtra("label", circle.getCircleName());
            context.startActivity(intent);
        });

    }
}
