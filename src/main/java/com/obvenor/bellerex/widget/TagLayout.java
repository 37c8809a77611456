package com.obvenor.bellerex.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;

/**
 * Labels in rows that wrap, one child per item of a ListAdapter (ArrayAdapter and the like); any
 * change of the adapter's data rebuilds the labels. A tap on a label reports the label's item.
 */
public class TagLayout extends FlexboxLayout {

    private final AdapterViewHelper adapterViewHelper = new AdapterViewHelper(this);

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFlexWrap(FlexWrap.WRAP);
        setFlexDirection(FlexDirection.ROW);
        setAlignItems(AlignItems.CENTER);
        setJustifyContent(JustifyContent.FLEX_START);
        // The divider only carries a size: 5dp between labels of a row, 8dp between rows.
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(Utils.dip2px(context, 5.0F), Utils.dip2px(context, 8.0F));
        setDividerDrawable(divider);
        setShowDivider(SHOW_DIVIDER_MIDDLE);
    }

    public void setAdapter(ListAdapter adapter) {
        adapterViewHelper.setAdapter(adapter);
    }

    public ListAdapter getAdapter() {
        return adapterViewHelper.getAdapter();
    }

    /** data is the adapter's item of the tapped label; null removes the listener. */
    public void setOnLabelClickListener(final OnLabelClickListener listener) {
        if (listener == null) {
            adapterViewHelper.setOnItemClickListener(null);
            return;
        }
        adapterViewHelper.setOnItemClickListener((parent, view, position, id) ->
                listener.onLabelClick(view, getAdapter().getItem(position), position));
    }

    public interface OnLabelClickListener {
        void onLabelClick(View view, Object data, int position);
    }
}
