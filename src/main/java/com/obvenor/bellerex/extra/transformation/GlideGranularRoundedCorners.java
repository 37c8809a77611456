/*
 * Glide bitmap transformation that rounds each corner with its own radius, read from the
 * DrawableCorners styleable. The constructor reads the four radii in pixels and builds a
 * GranularRoundedCorners, and transform and the cache key are passed to it.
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
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.obvenor.bellerex.R;

import java.security.MessageDigest;

public class GlideGranularRoundedCorners implements Transformation<Bitmap> {
    public final Transformation<Bitmap> transformation;

    public GlideGranularRoundedCorners(@NonNull Context context) {
        this(context, null);
    }

    public GlideGranularRoundedCorners(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Any missing corner defaults to 0 px, a square corner.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableCorners);
        // getDimensionPixelSize converts dp or sp values from XML into whole pixels.
        int tl = a.getDimensionPixelSize(R.styleable.DrawableCorners_cornerTopLeft, 0);
        int tr = a.getDimensionPixelSize(R.styleable.DrawableCorners_cornerTopRight, 0);
        int br = a.getDimensionPixelSize(R.styleable.DrawableCorners_cornerBottomRight, 0);
        int bl = a.getDimensionPixelSize(R.styleable.DrawableCorners_cornerBottomLeft, 0);
        // Arguments go clockwise from top-left (top-left, top-right, bottom-right, bottom-left),
        // matching GranularRoundedCorners' constructor, so swapping them would round the wrong
        // corners.
        transformation = new GranularRoundedCorners(tl, tr, br, bl);
        // The array is recycled only after all four corners have been read.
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
        // Rounds the corners of the bitmap after it has been scaled to the requested output size.
        return transformation.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The delegate writes the key from its corner radii, so different radii are cached apart.
        transformation.updateDiskCacheKey(messageDigest);
    }
}
