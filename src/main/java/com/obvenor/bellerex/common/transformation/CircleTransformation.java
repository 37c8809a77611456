/*
 * Turns an image into a circle. clipBitmap first cuts the largest centred square, then transform
 * paints that square through a clamped BitmapShader as a filled anti-aliased circle on a new
 * bitmap of the same size. Each step recycles the bitmap it no longer needs. As a result, the
 * caller's source ends up recycled both when it had to be cropped and when it was already square.
 */
package com.obvenor.bellerex.common.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Bitmap transform(Bitmap source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 191, new Class[]{Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }

        // A null source yields null, because clipBitmap below reads the dimensions of a non-null
        // bitmap.
        if (source == null) return null;

        Bitmap clippedBitmap = clipBitmap(source);

        try {
            //这是一个正方形
            int width = clippedBitmap.getWidth();
            int height = clippedBitmap.getHeight();
            // 裁剪后的图像的半径
            float radius = Math.min(width, height) * 0.5f;
            /**
             * 创建新画布
             */
            Bitmap.Config config = clippedBitmap.getConfig() != null ? clippedBitmap.getConfig() : Bitmap.Config.ARGB_8888;
            // getConfig can return null for configs without a public enum value, so ARGB_8888 is
            // the fallback. Pixels outside the drawn circle stay as createBitmap left them, which
            // is transparent for configs with alpha.
            Bitmap output = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            BitmapShader shader = new BitmapShader(clippedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            /**
             * 在画布上圆
             */
            canvas.drawCircle(clippedBitmap.getWidth() / 2f, clippedBitmap.getHeight() / 2f, radius, paint);

            return output;
        } finally {
            // clippedBitmap is either the crop made in clipBitmap or the source itself when it was
            // already square. Either way, this recycles the input once the shader has drawn it.
            clippedBitmap.recycle();
        }
    }

    private Bitmap clipBitmap(Bitmap source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 192, new Class[]{Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }

        int w = source.getWidth();
        int h = source.getHeight();

        // Example: a 300x200 source gives a left offset of (300-200)/2 = 50 and a 200x200 crop.
        // The wide original is recycled once the copy exists.
        if (w > h) { // 横向剪切中间正方形
            Bitmap clipped = Bitmap.createBitmap(source, (w - h) / 2, 0, h, h);
            source.recycle();
            source = clipped;
        } else if (w < h) { // 竖向剪切中间正方形
            Bitmap clipped = Bitmap.createBitmap(source, 0, (h - w) / 2, w, w);
            source.recycle();
            source = clipped;
        }

        // A square source (w == h) is returned as is, without a copy.
        return source;
    }

    @Override
    public String key() {
        // The key is constant because the output depends on nothing but the input image.
        return "circle";
    }
}
