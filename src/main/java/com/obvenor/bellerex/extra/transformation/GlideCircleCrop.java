/*
 * Glide bitmap transformation that crops images to a circle by passing every call to Glide's
 * CircleCrop. It has the same constructor shapes as the other transformations in this package, so
 * all of them can be created in the same way.
 */
package com.obvenor.bellerex.extra.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.security.MessageDigest;

public class GlideCircleCrop implements Transformation<Bitmap> {
    public final Transformation<Bitmap> transformation;

    public GlideCircleCrop(@NonNull Context context) {
        this(context, null);
    }

    public GlideCircleCrop(@NonNull Context context, @Nullable AttributeSet attrs) {
        this.transformation = new CircleCrop();
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(
            @NonNull Context context,
            @NonNull Resource<Bitmap> resource,
            int outWidth,
            int outHeight
    ) {
        // Crops to a circle sized for the requested output width and height.
        return transformation.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The delegate writes its own key, so circle-cropped results are cached apart from other
        // transformations.
        transformation.updateDiskCacheKey(messageDigest);
    }
}
