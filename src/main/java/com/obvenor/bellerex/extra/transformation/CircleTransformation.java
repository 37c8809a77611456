/*
 * Picasso Transformation that center-crops a bitmap to a square and draws it as an anti-aliased
 * circle onto a new bitmap of the same size. Both the input and the cropped square are recycled.
 * The constructors accept a context and attributes but read neither, so every instance behaves the
 * same and shares the cache key "circle".
 */
package com.obvenor.bellerex.extra.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Transformation;

/**
 * An image transformation that crops the image to a circle.
 */
public class CircleTransformation implements Transformation {

    public CircleTransformation(@NonNull Context context) {
        this(context, null);
    }

    public CircleTransformation(@NonNull Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    public String key() {
        return "circle";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) return null;
        Bitmap bitmap = cropToSquare(source);
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // After cropping, width equals height; for example, a 200×300 input crops to 200×200
            // and gets a circle of radius 100 centred at (100, 100).
            float smallerSide = Math.min(width, height);
            float radius = smallerSide * 0.5f;
            Bitmap dest = Bitmap.createBitmap(
                    width,
                    height,
                    bitmap.getConfig() != null ? bitmap.getConfig()
                            : Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(dest);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP));
            canvas.drawCircle(width / 2f, height / 2f, radius, paint);
            return dest;
        } finally {
            // Recycles the square even when drawing throws; when the input was already square,
            // this is the input itself.
            bitmap.recycle();
        }
    }

    public final Bitmap cropToSquare(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result;
        if (width > height) {
            // Takes the centred band; for example, 300×200 starts at x = 50 and keeps 200×200,
            // after which the original is recycled.
            result = Bitmap.createBitmap(source, (width - height) / 2, 0,
                    height, height);
            source.recycle();
        } else if (width < height) {
            result = Bitmap.createBitmap(source, 0, (height - width) / 2,
                    width, width);
            source.recycle();
        } else {
            result = source;
        }
        return result;
    }
}
