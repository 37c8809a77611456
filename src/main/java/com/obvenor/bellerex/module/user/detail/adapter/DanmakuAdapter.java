package com.obvenor.bellerex.module.user.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.danmaku.DanmakuView;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Feeds a user's labels into a DanmakuView: every label crosses the view in turn and comes back
 * when it has left. An empty label is the "add a label" entry, which calls the add click listener.
 */
public class DanmakuAdapter implements DanmakuView.OnDanmakuListener {

    public final DanmakuView danmakuView;
    public final List<String> data = new ArrayList<>();
    public View.OnClickListener addClickListener;

    public DanmakuAdapter(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        danmakuView.setOnDanmakuListener(this);
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    /**
     * Replaces the labels on screen with the given ones.
     */
    public void setData(List<String> labels) {
        data.clear();
        data.addAll(labels);
        danmakuView.clear();
        for (String label : data) {
            danmakuView.addDanmaku(createView(label));
        }
    }

    public View createView(String label) {
        Context context = danmakuView.getContext();
        TextView textView = new TextView(context);
        int paddingH = Utils.dip2px(context, 10f);
        int paddingV = Utils.dip2px(context, 4f);
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.shape_rect_radius_12);
        textView.setTag(label);
        if (TextUtils.isEmpty(label)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus_start, 0, 0, 0);
            textView.setOnClickListener(v -> {
                if (addClickListener != null) {
                    addClickListener.onClick(v);
                }
            });
        } else {
            textView.setText(label);
        }
        return textView;
    }

    @Override
    public void onDanmakuEnd(View view) {
        // Labels still in the data loop again; views of replaced data are dropped.
        Object label = view.getTag();
        if (data.contains(label)) {
            danmakuView.addDanmaku(view);
        }
    }
}
