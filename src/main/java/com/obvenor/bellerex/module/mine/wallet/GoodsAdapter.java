/*
 * Shows purchasable goods as a single-choice list, binding each row's name and description.
 * Tapping an unselected row calls selectItem, which rewrites the selected flag on every item,
 * reports the choice to the listener and redraws the list. The selection is stored on the Goods
 * objects themselves, so callers such as the wallet screen read it back by scanning the adapter.
 */
package com.obvenor.bellerex.module.mine.wallet;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Goods;

import bellerex.obvenor.com.R;

public class GoodsAdapter extends ObjectAdapter<Goods> {
    public interface OnItemSelectedListener {
        void onItemSelected(int pos, Goods item);
    }

    /**
     * Public, so it can be assigned directly as well as through setOnItemSelectedListener; while
     * null, selection changes are applied but not reported.
     */
    public OnItemSelectedListener listener;

    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    // Marks only the item at the given position as selected and reports it to the listener
    public void selectItem(int position) {
        // If position lies outside 0 to size() - 1, every item ends up unselected and the listener is
        // not called.
        int count = size();
        for (int i = 0; i < count; i++) {
            if (position == i) {
                get(i).setSelected(true);
                if (listener != null) {
                    listener.onItemSelected(position, get(i));
                }
            } else {
                get(i).setSelected(false);
            }
        }
        // A full refresh is needed because the previously selected row, wherever it sits, must
        // also be rebound to drop its highlight.
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Goods item, int position) {
        TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
        tvGoodsName.setText(item.getName());

        TextView tvGoodsDesc = holder.getView(R.id.tv_goods_desc);
        tvGoodsDesc.setText(item.getDesc());

        // The guard reads the view's selected state, which is copied from the item at the end of
        // this method, so tapping the already selected row does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (!v.isSelected()) {
                selectItem(position);
            }
        });

        holder.itemView.setSelected(item.isSelected());
    }
}
