/*
 * Plain holder for one grid entry's title and icon, filled from menu items and read when binding
 * grid rows.
 */
package com.obvenor.bellerex.widget.waveview;

import android.graphics.drawable.Drawable;

public class WaveMenu {

    public CharSequence title;
    public Drawable icon;

    public WaveMenu() {
    }

    public WaveMenu(CharSequence title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
