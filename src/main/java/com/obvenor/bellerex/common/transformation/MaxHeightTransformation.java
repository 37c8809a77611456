/*
 * Caps an image's height at its width divided by a width-to-height ratio. It crops from the top
 * edge and keeps the full width, while images already short enough pass through unchanged and
 * unrecycled.
 */
package com.obvenor.bellerex.common.transformation;

import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Transformation;

public class MaxHeightTransformation implements Transformation {
    public static ChangeQuickRedirect changeQuickRedirect;
    private float aspectRatio = 1.0F;

    public MaxHeightTransformation(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 193, new Class[]{Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }

        if (source == null) return null;
        //原图的大小
        int srcW = source.getWidth();
        int srcH = source.getHeight();

        // Example: width 1000 and ratio 2 give a cap of 500. A 1000x800 source becomes its top
        // 1000x500, while a 1000x400 one is returned as is. A ratio of 0 makes the float division
        // infinite, which casts to Integer.MAX_VALUE and also returns the source.
        int outH = (int) (srcW / aspectRatio);

        if (outH >= srcH) {
            return source;
        }

        try {
            //获得需要显示的bitmap
            return Bitmap.createBitmap(source, 0, 0, srcW, outH);
        } finally {
            // The source is recycled here, when a cropped copy is returned in its place.
            source.recycle();
        }
    }

    @Override
    public String key() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 194, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Includes the ratio, so caps with different ratios are cached separately.
        return "max-height-" + aspectRatio;
    }
}
