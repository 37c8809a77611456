/*
 * Fills one label-group row per LabelCard: the label name, one count line, a horizontal nested
 * list of the card's articles, and a join button. The superclass inflates the group layout given
 * in the constructor, and onBindViewHolder writes one item's data into that row's views. Before
 * any of its own work, the bind method asks PatchProxy whether a replacement body handled the
 * call, and returns at once if so.
 */
package com.obvenor.bellerex.module.square.following.labels;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LabelCardListAdapter extends ObjectAdapter<LabelCard> {
    /**
     * Patch hook passed to PatchProxy; while it is null, the proxy check is expected to report the
     * call as unhandled, so the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LabelCardListAdapter() {
        super(R.layout.item_custom_label_group);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, LabelCard item, int position) {
        // When the proxy reports isSupported, the replacement has already bound the row, so
        // nothing below may run a second time.
        if (PatchProxy.proxy(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 6151,
                new Class[]{BaseAdapter.BaseViewHolder.class, LabelCard.class, int.class}, void.class).isSupported) {
            return;
        }
        Context context = holder.getContext();
        // 标签名
        TextView tvLabelName = holder.getView(R.id.tv_label_name);
        tvLabelName.setText(item.getCircleName());
        // 近期动态
        TextView tvLabelCount = holder.getView(R.id.tv_label_count);
        // Only one count is shown: a card with 3 recent updates shows the update text with 3, and
        // a card with 0 updates falls back to its total article count.
        if (item.getUpdateCount() > 0) {
            tvLabelCount.setText(context.getString(R.string.n_the_update, item.getUpdateCount()));
        } else {
            tvLabelCount.setText(context.getString(R.string.n_the_article, item.getArticleCount()));
        }
        // 文章列表
        RecyclerView rvLabelArticles = holder.getView(R.id.rv_label_articles);
        // Recycled rows keep their decorations, so without this check every rebind would stack
        // another 10dp divider and widen the gaps each time.
        if (rvLabelArticles.getItemDecorationCount() == 0) {
            rvLabelArticles.addItemDecoration(
                    new XDividerItemDecoration.Builder(context)
                            .setOrientation(LinearLayoutManager.HORIZONTAL)
                            .setDividerColor(0, Utils.dip2px(context, 10.0F))
                            .build());
        }
        // A fresh child adapter is built on every bind, so a recycled row never shows the previous
        // card's articles.
        rvLabelArticles.setAdapter(new LabelCardChildAdapter(item.getArticles()));
        // 加入按钮
        LabelFollowButton btnJoin = holder.getView(R.id.btn_join);
        // The button receives the whole card along with its name.
        btnJoin.setLabel(item.getCircleName(), false, item);
    }
}
