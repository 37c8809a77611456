/*
 * Dims or undims an activity window by adding or removing a translucent black View on top of its
 * decor view, which it finds again by the fixed id 1000.
 */
package com.obvenor.bellerex.common.night;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NightModeSetting {

    public void changeScreenBrightness(Activity activity, boolean night) {
        try {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View holder = decor.findViewById(1000);
            // Both branches first check for an existing overlay, so repeated calls with the same
            // flag add at most one overlay and remove one only when present; night true removes
            // it.
            if (night) {
                if (holder != null) {
                    decor.removeView(holder);
                }
            } else {
                if (holder == null) {
                    holder = new View(activity);
                    holder.setBackgroundColor(0x80000000);
                    holder.setId(1000);
                    // Elevation and bringToFront keep the overlay drawn above the window content.
                    // The MATCH_PARENT sizes make it fill the decor.
                    holder.setElevation(100);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP);
                    decor.addView(holder, lp);
                    holder.bringToFront();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a decor view that is not a ViewGroup, is printed and swallowed.
            e.printStackTrace();
        }
    }

}
