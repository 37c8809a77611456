/*
 * Offers a fixed set of six labels, each on a MaterialButton with its own icon. The constructor
 * fills the adapter from LABELS, and binding takes the icon from ICONS at the same position. The
 * two arrays must therefore keep the same length and order.
 */
package com.obvenor.bellerex.module.launch.interest.label;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class InterestLabelAdapter2 extends InterestLabelAdapter {

    public static final String[] LABELS = new String[]{
            "国漫",
            "外漫",
            "小说",
            "广播剧",
            "动画",
            "视频",
    };
    // Icons are matched to LABELS by position
    public static final int[] ICONS = new int[]{
            R.drawable.lb_gm,
            R.drawable.lb_wm,
            R.drawable.lb_xs,
            R.drawable.lb_gb,
            R.drawable.lb_dh,
            R.drawable.lb_sp,
    };

    public InterestLabelAdapter2() {
        // The items are loaded here, so this list needs no presenter data.
        addAll(Arrays.asList(LABELS));
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, String label, final boolean checked, final int pos) {
        MaterialButton selector = holder.getView(android.R.id.button1);
        selector.setText(label);
        // pos indexes ICONS directly, so the third row gets lb_xs. Only positions 0 to 5 have
        // icons, so the adapter must hold no more items than ICONS.
        selector.setIconResource(ICONS[pos]);
        selector.setOnClickListener(view -> setSelected(pos, !checked));
    }
}
