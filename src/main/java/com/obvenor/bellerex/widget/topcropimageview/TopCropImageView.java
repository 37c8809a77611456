/*
 * Image view that scales its drawable to fill the width and anchors it at the top-left, so any
 * extra height is cut off at the bottom.
 */
package com.obvenor.bellerex.widget.topcropimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * ImageView 适应宽度，高度裁减，将顶部图片保留
 */
public class TopCropImageView extends androidx.appcompat.widget.AppCompatImageView {


    public TopCropImageView(Context context) {
        super(context);
        // Matrix scale type is required, or the image matrix set in setFrame would be ignored.
        super.setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
    }

    /**
     * Runs during layout before the new frame is applied, so it uses the measured width. Example:
     * a 1080 px view with a 540 px wide drawable gives scale 2. A drawable 800 px high then spans
     * 1600 px, and anything past the view's height is not drawn.
     */
    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            float width = getMeasuredWidth();
            float drawableWidth = drawable.getIntrinsicWidth();

            // Zero widths, such as a drawable with no intrinsic size, leave the matrix unchanged
            // and avoid a division by zero.
            if (width > 0 && drawableWidth > 0) {
                float scale = width / drawableWidth;
                Matrix matrix = getImageMatrix();
                matrix.setScale(scale, scale, 0, 0);
                setImageMatrix(matrix);
            }
        }
        return super.setFrame(l, t, r, b);
    }
}
