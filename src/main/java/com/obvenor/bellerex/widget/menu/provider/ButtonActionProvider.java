/*
 * Supplies a menu action view made of one button. The button is inflated once in the constructor
 * and reused for every request, and it takes the menu item's title as its text.
 */
package com.obvenor.bellerex.widget.menu.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.core.view.ActionProvider;

import bellerex.obvenor.com.R;

public class ButtonActionProvider extends ActionProvider {

    public Button button;
    public View actionView;

    public ButtonActionProvider(Context context) {
        super(context);
        // The layout is inflated with a null parent, so layout params on the layout's root element
        // are not applied.
        this.actionView = LayoutInflater.from(context).inflate(R.layout.button_action_provider, null);
        this.button = actionView.findViewById(android.R.id.button1);
    }

    @Override
    public View onCreateActionView() {
        return actionView;
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        CharSequence title = forItem.getTitle();
        if (title != null) {
            button.setText(title);
        }
        // androidx's default implementation delegates to onCreateActionView(), so the same
        // prebuilt view is returned, now carrying the item title.
        return super.onCreateActionView(forItem);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
