/*
 * Picasso transformation that turns an image into a circle. It first centre-crops the image to a
 * square, then draws that square through a clamped bitmap shader as an anti-aliased circle on a
 * new bitmap of the same size. The intermediate square is recycled once drawing is done.
 */
package com.obvenor.bellerex.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) return null;
        // When the source is not square, clipBitmap creates a cropped copy and recycles the
        // source. A square source is returned as is.
        Bitmap clip = clipBitmap(source);
        try {
            final int width = clip.getWidth();
            final int height = clip.getHeight();
            // Half the shorter side, which after cropping equals half the side of the square.
            float radius = Math.min(width, height) * 0.5f;
            // Falls back to ARGB_8888 when the bitmap reports no config, so the circle is drawn on
            // a bitmap with an alpha channel.
            Bitmap bitmap = Bitmap.createBitmap(width, height, clip
                    .getConfig() != null ? clip.getConfig()
                    : Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(clip, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP));
            canvas.drawCircle(clip.getWidth() / 2f, clip.getHeight() / 2f, radius, paint);
            return bitmap;
        } finally {
            // Runs after the circle has been drawn into the new bitmap. This recycles either the
            // cropped copy or, for a square input, the source itself, so the caller only gets the
            // new bitmap back.
            clip.recycle();
        }
    }

    private Bitmap clipBitmap(Bitmap source) {
        int x = 0, y = 0;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap;
        if (width > height) {
            // Centres the crop horizontally. For example, 400x300 gives x = 50 and a 300x300
            // square taken from columns 50 to 349.
            x = (width - height) / 2;
            bitmap= Bitmap.createBitmap(source, x, y, height, height);
            source.recycle();
        } else if (width < height) {
            // Centres the crop vertically in the same way for images taller than they are wide.
            y = (height - width) / 2;
            bitmap= Bitmap.createBitmap(source, x, y, width, width);
            source.recycle();
        } else {
            bitmap = source;
        }
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this key to tell cached results apart. It is constant because the
        // transformation has no parameters.
        return "circle";
    }
}
