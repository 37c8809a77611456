/*
 * Glide bitmap transformation that rounds all four corners with one radius, read from the
 * DrawableCorners styleable. The constructor builds a Glide RoundedCorners with that radius, and
 * transform and the cache key are passed to it.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.obvenor.bellerex.R;

import java.security.MessageDigest;

public class GlideRoundedCorners implements Transformation<Bitmap> {
    /**
     * The delegate that holds the radius and does the rounding.
     */
    public final Transformation<Bitmap> transformation;

    public GlideRoundedCorners(@NonNull Context context) {
        this(context, null);
    }

    public GlideRoundedCorners(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableCorners);
        // The default of 5 is raw pixels, not dp, so it looks smaller on dense screens.
        int radius = a.getDimensionPixelSize(R.styleable.DrawableCorners_cornerRadius_, 5);
        transformation = new RoundedCorners(radius);
        // Recycled after the single read, so the TypedArray is not used again.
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
        // Rounds the corners at the requested output size, so the visible radius depends on that
        // size.
        return transformation.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key comes from the delegate and includes its radius.
        transformation.updateDiskCacheKey(messageDigest);
    }
}
