/*
 * Text view that renders with the DIN font from the app's assets, applied in every constructor.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DinTextView extends AppCompatTextView {


    public DinTextView(@NonNull Context context) {
        super(context);
        applyDinTypeface();
    }

    public DinTextView(@NonNull Context context,
                       @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDinTypeface();
    }

    public DinTextView(@NonNull Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDinTypeface();
    }

    /**
     * Runs after the super constructor, so the asset font overrides any typeface set from XML
     * attributes; each call loads the file anew from assets.
     */
    public final void applyDinTypeface() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/din.ttf");
        setTypeface(typeface);
    }
}
