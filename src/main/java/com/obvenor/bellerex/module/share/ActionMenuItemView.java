/*
 * A menu entry view: a FrameLayout holding an inflated layout with a title and an icon, plus any
 * badge images stacked in its top end corner. ActionMenuLinearLayout reuses these views through a
 * pool and strips the badges before reuse.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bellerex.obvenor.com.R;

public class ActionMenuItemView extends FrameLayout {

    public TextView titleView;
    public ImageView iconView;

    public ActionMenuItemView(Context context) {
        this(context, null);
    }

    public ActionMenuItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's content becomes the first child; the lookups below
        // rely on that layout using the platform ids title and icon.
        LayoutInflater.from(context).inflate(R.layout.action_menu_item_view, this, true);
        titleView = findViewById(android.R.id.title);
        iconView = findViewById(android.R.id.icon);
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBadge(Drawable drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(drawable);
        // The badge is placed in the top end corner. Each call adds another
        // view, so two calls leave two badges.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
}
