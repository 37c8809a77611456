/*
 * Draws an image with rounded corners, using either one radius for every corner or a separate
 * radius per corner. It paints the bitmap through a clamped shader into a same-sized rounded shape
 * on a new canvas, then recycles the input.
 */
package com.obvenor.bellerex.common.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.Arrays;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Transformation;

public class RoundTransformation implements Transformation {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only when mRadii is null, which happens with the single-radius constructor. The
     * four-argument constructor leaves it at 0.
     */
    private float mRadius;

    public RoundTransformation(float radius) {
        mRadius = radius;
    }

    private float[] mRadii;

    public RoundTransformation(float leftRadius, float topRadius, float rightRadius, float bottomRadius) {
        // Path.addRoundRect reads eight values as x/y pairs for the top-left, top-right,
        // bottom-right and bottom-left corners, in that order. Each argument is doubled so its
        // corner is circular, and the arguments fill those slots in parameter order.
        mRadii = new float[]{leftRadius, leftRadius, topRadius, topRadius, rightRadius, rightRadius, bottomRadius, bottomRadius};
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 195, new Class[]{Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }

        if (bitmap == null) return null;

        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;

            Bitmap output = Bitmap.createBitmap(w, h, config);

            Canvas canvas = new Canvas(output);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);

            // A non-null mRadii means the four-radius constructor was used, and it takes
            // precedence over mRadius.
            if (mRadii != null) {
                Path path = new Path();
                path.addRoundRect(new RectF(0, 0, w, h), mRadii, Path.Direction.CW);
                canvas.drawPath(path, paint);
            } else {
                canvas.drawRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, paint);
            }

            return output;
        } finally {
            // The input is recycled in finally, after its pixels have been painted into output
            // through the shader.
            bitmap.recycle();
        }
    }

    @Override
    public String key() {
        // Both fields appear because each constructor leaves one of them unset. Examples:
        // round(radius=8.0, radii=null) versus round(radius=0.0, radii=[...]).
        return "round(radius=" + mRadius + ", radii=" + Arrays.toString(mRadii) + ")";
    }
}
