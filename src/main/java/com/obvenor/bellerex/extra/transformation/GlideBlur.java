/*
 * Glide bitmap transformation that blurs images, with the radius read from XML attributes in the
 * BlurTransformation styleable. The constructor builds a wasabeef BlurTransformation once, and
 * transform and the cache key are passed straight to it.
 */
package com.obvenor.bellerex.extra.transformation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.obvenor.bellerex.R;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideBlur implements Transformation<Bitmap> {
    /**
     * The blur delegate, built once in the constructor and used for both the bitmap work and the
     * cache key.
     */
    public final Transformation<Bitmap> transformation;

    public GlideBlur(@NonNull Context context) {
        this(context, null);
    }

    public GlideBlur(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlurTransformation);
        // The radius defaults to 1 when absent.
        int radius = a.getInteger(R.styleable.BlurTransformation_blurRadius, 1);
        transformation = new BlurTransformation(radius);
        // The TypedArray is recycled only after the radius has been read, because reading from it
        // after recycle is not allowed.
        a.recycle();
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(
            @NonNull Context context,
            @NonNull Resource<Bitmap> resource,
            int outWidth,
            int outHeight
    ) {
        return transformation.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key comes from the delegate, so cached output follows the blur's own settings.
        transformation.updateDiskCacheKey(messageDigest);
    }
}
