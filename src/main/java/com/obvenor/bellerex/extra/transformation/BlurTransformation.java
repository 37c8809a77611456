/*
 * Picasso Transformation that blurs a bitmap with RenderScript's intrinsic blur. The radius is
 * clamped to 1–25, whether it comes from code or the blurRadius XML attribute, and it is part of
 * key() so Picasso caches each radius separately. transform converts the input to ARGB_8888, blurs
 * it into a second allocation, copies the result back into the converted bitmap, and recycles the
 * source when a converted copy was made.
 */
package com.obvenor.bellerex.extra.transformation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import com.obvenor.bellerex.R;

import com.squareup.picasso.Transformation;

/**
 * An image transformation that blurs the image with RenderScript.
 */
public class BlurTransformation implements Transformation {
    public Context context;
    public int radius;

    public BlurTransformation(Context context) {
        this.context = context;
        setRadius(1);
    }

    public BlurTransformation(@NonNull Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlurTransformation);
        setRadius(a.getInteger(R.styleable.BlurTransformation_blurRadius, 1)); // default 1
        a.recycle();
    }

    public void setRadius(int radius) {
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so for example 40 becomes 25 and
        // 0 becomes 1.
        this.radius = MathUtils.clamp(radius, 1, 25);
    }

    @Override
    public String key() {
        return "blurred" + radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The U8_4 element below needs four bytes per pixel, which the ARGB_8888 conversion
        // guarantees.
        Bitmap newBitmap = convertConfig(source, Bitmap.Config.ARGB_8888);
        RenderScript rsScript = RenderScript.create(context);
        Allocation alloc = Allocation.createFromBitmap(rsScript, newBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SCRIPT);
        Allocation outAlloc = Allocation.createTyped(rsScript, alloc.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(
                rsScript, Element.U8_4(rsScript));
        blur.setInput(alloc);
        blur.setRadius(radius);
        blur.forEach(outAlloc);
        // The blurred pixels overwrite newBitmap in place, so the converted bitmap itself is
        // returned.
        outAlloc.copyTo(newBitmap);
        blur.destroy();
        outAlloc.destroy();
        alloc.destroy();
        rsScript.destroy();
        // Picasso requires the source to be recycled when a different bitmap is returned.
        if (source != newBitmap) {
            source.recycle();
        }
        return newBitmap;
    }

    public static Bitmap convertConfig(Bitmap bitmap, Bitmap.Config config) {
        if (bitmap.getConfig() == config) {
            return bitmap;
        }
        // The original is recycled even when the copy fails, in which case the method throws
        // instead of returning.
        Bitmap newBitmap = bitmap.copy(config, false);
        bitmap.recycle();
        if (newBitmap != null) {
            return newBitmap;
        }
        throw new UnsupportedOperationException("Couldn't convert bitmap from config "
                + bitmap.getConfig() + " to " + config);
    }
}
