/*
 * A two-child switcher built in code after inflation. It appends an empty-data image and then a
 * network-error image, both hidden and both placed by createLayoutParams. The empty image becomes
 * child 0 and the error image child 1, which matters to anything that switches between them by
 * index.
 */
package com.obvenor.bellerex.widget.pagestatelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class NegativeView extends ViewSwitcher {

    public NegativeView(Context context) {
        super(context);
    }

    public NegativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void onFinishInflate() {
        // ViewSwitcher throws if a third child is added, so the XML declaring this view must give
        // it no children of its own.
        super.onFinishInflate();

        ImageView emptyImageView = new ImageView(getContext());
        emptyImageView.setImageResource(R.drawable.empty_data);
        emptyImageView.setVisibility(GONE);
        addView(emptyImageView, createLayoutParams());

        ImageView errorImageView = new ImageView(getContext());
        errorImageView.setImageResource(R.drawable.network_error);
        errorImageView.setVisibility(GONE);
        addView(errorImageView, createLayoutParams());
    }

    /**
     * 空白页和错误页的图片与顶部的大小
     */
    public final FrameLayout.LayoutParams createLayoutParams() {
        // Each call builds a new params object, so each image gets its own. The image is wrapped
        // to its content and centred horizontally. The 30 dp top margin is passed through
        // Utils.dip2px with this context.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = Utils.dip2px(getContext(), 30.0F);
        return params;
    }
}
