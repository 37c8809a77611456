/*
 * A circle page indicator that, when attached to a banner, places itself in the banner's top-end
 * corner and keeps the margins from the indicator's config.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.youth.banner.indicator.CircleIndicator;

public class HotspotIndicator extends CircleIndicator {

    public HotspotIndicator(Context context) {
        super(context);
    }

    public HotspotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotspotIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public View getIndicatorView() {
         // Without attachment the layout parameters are left unchanged; in either case the
         // indicator view itself is returned.
         if(config.isAttachToBanner()){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // END rather than RIGHT follows the layout direction, so right-to-left layouts put the
            // indicator on the left.
            params.gravity = Gravity.TOP | Gravity.END;
            params.leftMargin = config.getMargins().leftMargin;
            params.rightMargin = config.getMargins().rightMargin;
            params.topMargin = config.getMargins().topMargin;
            params.bottomMargin = config.getMargins().bottomMargin;
            setLayoutParams(params);
        }
        return this;
    }
}
