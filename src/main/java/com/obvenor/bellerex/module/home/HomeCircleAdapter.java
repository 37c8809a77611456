/*
 * Fills the home screen's circle rows, each inflated from item_home_circle_child, with a Circle's
 * name and a Picasso-loaded icon. A tap on a row logs an analytics event and opens
 * CircleDetailActivity for that circle. The untyped bind from ObjectAdapter casts the item and
 * hands it to the Circle overload. Every method first offers the call to a hot patch held in
 * changeQuickRedirect and returns early when the patch reports the call as supported.
 */
package com.obvenor.bellerex.module.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.picasso.Picasso;

public class HomeCircleAdapter extends ObjectAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeCircleAdapter() {
        super(R.layout.item_home_circle_child);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Object item, int position) {
        if (PatchProxy.proxy(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 4134,
                new Class[]{BaseAdapter.BaseViewHolder.class, Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // Every item this adapter holds must be a Circle; any other type throws ClassCastException
        // here.
        onBindViewHolder(holder, (Circle) item, position);
    }

    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle circle, int position) {
        if (PatchProxy.proxy(new Object[]{holder, circle, new Integer(position)}, this, changeQuickRedirect, false, 4133,
                new Class[]{BaseAdapter.BaseViewHolder.class, Circle.class, int.class}, void.class).isSupported) {
            return;
        }
        // The context is captured here so the click listener can still log the event and start the
        // activity after binding has returned.
        Context context = holder.getContext();
        TextView nameTV = holder.getView(R.id.tv_circle_name);
        nameTV.setText(circle.getCircleName());

        ImageView iconIV = holder.getView(R.id.iv_circle_icon);
        // Picasso cancels any earlier load into the same recycled ImageView, so a stale icon does
        // not land in this row.
        Picasso.get().load(circle.getCircleIcon()).into(iconIV);

        // The listener is set again on each bind, so a recycled row opens the circle it shows now.
        holder.itemView.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{context, circle, v}, null, changeQuickRedirect, true, 4135,
                    new Class[]{Context.class, Circle.class, View.class}, void.class).isSupported) {
                return;
            }
            JAnalyticsInterface.onEvent(context, "home_labels", circle.getCircleName());
            Intent intent = new Intent(context, CircleDetailActivity.class);
            intent.putExtra("circleId", circle.getCircleId());
            intent.putExtra("circleName", circle.getCircleName());
            context.startActivity(intent);
        });
    }
}
