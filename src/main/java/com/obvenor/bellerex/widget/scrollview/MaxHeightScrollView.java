/*
 * Caps the view's height at a pixel limit taken from the layout attributes. It does this by
 * rewriting the height measure spec before the normal nested-scroll measurement runs. The one- and
 * two-argument constructors chain into the three-argument one, which reads the limit once.
 */
package com.obvenor.bellerex.widget.scrollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.obvenor.bellerex.R;

public class MaxHeightScrollView extends NestedScrollView {

    /**
     * Height cap in pixels. The value -1 means no cap, and it stays -1 when the layout does not
     * set the attribute.
     */
    public int maxHeight = -1;

    public MaxHeightScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Reads index 0 of the MaxHeightScrollView styleable and falls back to the current -1 when
        // it is absent.
        maxHeight = typedArray.getDimensionPixelSize(0, maxHeight);
        // Returns the typed array to the shared pool, so it must not be read after this line.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        // An exact height from the parent wins. Otherwise the limit only shrinks, as AT_MOST:
        // AT_MOST 1200 with maxHeight 400 becomes AT_MOST 400; UNSPECIFIED becomes AT_MOST 400.
        if (mode != MeasureSpec.EXACTLY && maxHeight != -1) {
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }

        // The width spec passes through untouched; only the height spec may have been replaced
        // above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
