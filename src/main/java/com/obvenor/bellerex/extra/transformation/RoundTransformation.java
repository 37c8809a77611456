/*
 * Picasso Transformation that redraws a bitmap onto a same-size bitmap clipped to a rounded
 * rectangle. A uniform radius comes from rt_radius, and the per-corner attributes default to it.
 * Only when some corner differs is an eight-value radii array built, and that array then takes
 * precedence over radius in transform. key() includes both values so differently rounded results
 * are cached separately, and the source bitmap is always recycled.
 */
package com.obvenor.bellerex.extra.transformation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvenor.bellerex.R;

import com.squareup.picasso.Transformation;

import java.util.Arrays;

/**
 * An image transformation that rounds the corners of the image.
 */
public class RoundTransformation implements Transformation {

    /**
     * x/y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left;
     * null means the uniform radius is used.
     */
    public float[] radii;
    public float radius;

    public RoundTransformation(@NonNull Context context) {
        this(context, null);
    }

    public RoundTransformation(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTransformation);
        // Dimension values converted to pixels; an absent attribute gives 0, which means square
        // corners.
        int all = a.getDimensionPixelSize(R.styleable.RoundTransformation_rt_radius, 0);
        setRadius(all);
        int topLeft = a.getDimensionPixelSize(R.styleable.RoundTransformation_rt_topLeft, all);
        int topRight = a.getDimensionPixelSize(R.styleable.RoundTransformation_rt_topRight, all);
        int bottomLeft = a.getDimensionPixelSize(R.styleable.RoundTransformation_rt_bottomLeft, all);
        int bottomRight = a.getDimensionPixelSize(R.styleable.RoundTransformation_rt_bottomRight, all);
        // For example, rt_radius 8px with rt_topLeft 16px gives radii [16,16,8,8,8,8,8,8]; if all
        // four corners equal 8, radii stays null.
        if (topLeft != all || topRight != all || bottomLeft != all || bottomRight != all) {

            //[TopLeft, TopRight, BottomRight, BottomLeft]
            float[] r = new float[8];
            r[1] = r[0] = topLeft;
            r[3] = r[2] = topRight;
            r[5] = r[4] = bottomRight;
            r[7] = r[6] = bottomLeft;
            this.setRadii(r);
        }
        a.recycle();
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Stored as given; Path.addRoundRect needs at least eight values.
     */
    public void setRadii(float[] radii) {
        this.radii = radii;
    }

    @Override
    public String key() {
        StringBuilder str = new StringBuilder();
        // For example, radius 8 with no radii gives "round:8.0".
        str.append("round:").append(radius);
        if (radii != null) {
            str.append(Arrays.toString(radii));
        }
        return str.toString();
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) return null;
        try {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap dest = Bitmap.createBitmap(
                    width,
                    height,
                    source.getConfig() != null ? source.getConfig()
                            : Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(dest);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP));
            // Per-corner radii need a Path, because drawRoundRect takes only a single x and y
            // radius.
            if (radii != null) {
                Path path = new Path();
                RectF r = new RectF(0.0f, 0.0f, width, height);
                path.addRoundRect(r, radii, Path.Direction.CW);
                canvas.drawPath(path, paint);
            } else {
                canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height), radius, radius, paint);
            }
            return dest;
        } finally {
            // Recycles the source even when creating or drawing the destination throws.
            source.recycle();
        }
    }

}
