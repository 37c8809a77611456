/*
 * Shows or hides a floating audio-player view attached straight to an activity's window decor
 * view. The view is found by the fixed id 1001 and is inflated and added only when missing. Its
 * AudioFloatViewHolder is kept in the view's tag, so the hide path can run dismiss before removing
 * the view. Any exception is printed and swallowed.
 */
package com.obvenor.bellerex.common.audiofloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvenor.bellerex.R;

public class AudioFloatSetting {

    public void changeFloatVisible(Activity activity, AudioServiceEvent event, boolean isVisible) {
        try {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View floatView = decor.findViewById(1001);
            if (isVisible) {
                if (floatView == null) {
                    floatView = LayoutInflater.from(activity).inflate(R.layout.audio_float_view, decor, false);
                    floatView.setId((1001));
                    decor.addView(floatView);
                }
                // A new holder is made on every show and replaces the tag, even when the view
                // already existed.
                AudioFloatViewHolder floatViewHolder = new AudioFloatViewHolder(floatView);
                floatViewHolder.show(activity, event.getParams());
                floatView.setTag(floatViewHolder);
            } else {
                if (floatView != null) {
                    // The tag is set only by the show path, so it may be null here.
                    AudioFloatViewHolder floatViewHolder = (AudioFloatViewHolder) floatView.getTag();
                    if (floatViewHolder != null) {
                        floatViewHolder.dismiss(activity);
                    }
                    floatView.setTag(null);
                    decor.removeView(floatView);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
