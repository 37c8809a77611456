/*
 * Picasso transformation that limits an image's height relative to its width. Images wider than
 * height times aspectRatio are returned unchanged. Others are cropped from the top to a height of
 * width divided by aspectRatio.
 */
package com.obvenor.bellerex.common;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class MaxHeightTransformation implements Transformation {

    private float aspectRatio = 1;

    public MaxHeightTransformation(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public String key() {
        // Includes the ratio, so results for different ratios are cached separately.
        return "max-height-" + aspectRatio;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        // For example, with aspectRatio 1.5 a 300x400 image gives 300 > 600, which is false, so
        // newHeight = 200 and the top 300x200 is kept.
        if (width > height * aspectRatio) {
            // landscape
            return source;
        } else {
            // portrait
            int newHeight = (int) (width / aspectRatio);
            Bitmap result = null;
            try {
                result = Bitmap.createBitmap(source, 0, 0, width, newHeight);
                return result;
            } finally {
                // createBitmap can hand back the source itself; recycling it in that case would
                // destroy the result.
                if (result != source) {
                    source.recycle();
                }
            }
        }
    }
}
