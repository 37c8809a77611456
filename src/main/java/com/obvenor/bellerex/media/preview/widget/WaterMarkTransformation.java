/*
 * Glide transformation that stamps a watermark onto images at least 200×100 pixels: it copies the
 * source into a same-sized pooled bitmap, draws a translucent white circle with a stroked outline,
 * draws the watermark drawable inside it, and, when text is set, writes " @text" just to its
 * right. setWatermarkBounds must run first in each transform, because it sizes and positions the
 * shared drawable and builds the text layout that transform then reads. Those shared mutable
 * fields are why transform is synchronized. Equality, hashing and the disk cache key use only
 * margins and gravity.
 */
package com.obvenor.bellerex.media.preview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.obvenor.bellerex.media.R;

import java.security.MessageDigest;

public class WaterMarkTransformation extends BitmapTransformation {

    /**
     * CHARSET comes from Glide's Key interface; these bytes start every disk cache key for this
     * class.
     */
    public static final byte[] CACHE_KEY = "com.obvenor.bellerex.media.preview.widget.WaterMarkTransformation".getBytes(CHARSET);

    public final int marginX;
    public final int marginY;
    public final int gravity;

    public Drawable watermark;
    public Layout textLayout;
    public String text;

    public WaterMarkTransformation(Context context, @Nullable String text) {
        // Default placement is 20 pixels in from the bottom-right corner.
        this(context, text, 20, 20, Gravity.BOTTOM | Gravity.RIGHT);
    }

    public WaterMarkTransformation(Context context, @Nullable String text, int marginX, int marginY, int gravity) {
        this.text = text;
        this.marginX = marginX;
        this.marginY = marginY;
        this.gravity = gravity;

        // One drawable is loaded here and its bounds are rewritten on every transform call.
        watermark = context.getDrawable(R.drawable.watermark);
    }

    @Override
    public synchronized Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's own size; outWidth and outHeight are not used.
        int bitmapWidth = toTransform.getWidth();
        int bitmapHeight = toTransform.getHeight();

        // Images too small for a watermark are left untouched.
        if (bitmapWidth < 200 || bitmapHeight < 100) {
            return toTransform;
        }
        setWatermarkBounds(watermark, bitmapWidth, bitmapHeight);
        // Falls back to ARGB_8888 when the source bitmap reports no config.
        Bitmap bitmap = pool.get(bitmapWidth, bitmapHeight, toTransform.getConfig() != null
                ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(toTransform, 0, 0, null);
        Rect bounds = watermark.getBounds();
        // The circle's diameter equals the watermark width, centred on the watermark; the stroked
        // pass adds a white ring with a soft dark shadow.
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setColor(Color.WHITE);
        paint1.setShadowLayer(4, 1, 2, 0x80000000);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, paint1);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Second pass fills the same circle with half-transparent white behind the drawable.
        paint2.setColor(0x80ffffff);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, paint2);
        watermark.draw(canvas);
        if (textLayout != null) {
            bounds = watermark.getBounds();
            // Centres the text vertically on the watermark: with bounds top 860, bottom 980 and a
            // layout height of 60, pivotY is (860 + 980 − 60) / 2 = 890.
            float pivotY = (bounds.top + bounds.bottom - textLayout.getHeight()) / 2f;
            // Moving the origin to the watermark's right edge makes the text start where the
            // drawable ends.
            canvas.translate(bounds.right, pivotY);
            textLayout.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Instances with the same margins and gravity compare equal and hash alike, and the disk key is
     * the class name followed by them, so Glide caches each placement apart.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof WaterMarkTransformation && ((WaterMarkTransformation) o).marginX == marginX
                && ((WaterMarkTransformation) o).marginY == marginY && ((WaterMarkTransformation) o).gravity == gravity;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares, so equal instances hash alike.
        return 850713762 + 31 * (31 * (31 * marginX + marginY) + gravity);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY);
        // The commas keep values apart, so margins (1, 23) and (12, 3) give different keys.
        messageDigest.update((marginX + "," + marginY + "," + gravity).getBytes(CHARSET));
    }

    // The watermark is 1/15 of the image width; the text beside it is half its height.
    public final void setWatermarkBounds(Drawable watermark, int bitmapWidth, int bitmapHeight) {
        // Example: a 1500-pixel-wide image with a 48×48 drawable gives a 100×100 watermark, and
        // the text size is 50.
        int watermarkWidth = bitmapWidth / 15;
        int watermarkHeight = watermarkWidth * watermark.getIntrinsicHeight() / watermark.getIntrinsicWidth();
        // Text is laid out only when the watermark is taller than 5 pixels and text is non-empty.
        if (watermarkHeight > 5 && !TextUtils.isEmpty(text)) {
            textLayout = createTextLayout(text, watermarkHeight * 0.5f);
        }
        int l = marginX;
        // Left uses marginX as is; centre ignores marginX and centres the drawable and text
        // together; right, e.g. width 1500, watermark 100, text 200, margin 20, gives l = 1180.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                break;
            case Gravity.CENTER_HORIZONTAL:
                if (textLayout == null) {
                    l = (bitmapWidth - watermarkWidth) / 2;
                } else {
                    l = (bitmapWidth - watermarkWidth - textLayout.getWidth()) / 2;
                }
                break;
            case Gravity.RIGHT:
                if (textLayout == null) {
                    l = bitmapWidth - watermarkWidth - marginX;
                } else {
                    l = bitmapWidth - watermarkWidth - textLayout.getWidth() - marginX;
                }
                break;
        }
        int t = marginY;
        // Centre ignores marginY; bottom, e.g. height 1000, watermark 100, margin 20, gives t =
        // 880.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                break;
            case Gravity.CENTER_VERTICAL:
                t = (bitmapHeight - watermarkHeight) / 2;
                break;
            case Gravity.BOTTOM:
                t = bitmapHeight - watermarkHeight - marginY;
                break;
        }
        watermark.setBounds(l, t, l + watermarkWidth, t + watermarkHeight);
    }

    public final StaticLayout createTextLayout(String text, float textSize) {
        text = " @" + text;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(4, 1, 2, 0x80000000);

        // Using the measured width as the layout width keeps the label on one line; the END
        // ellipsis only applies if the measured width is exceeded.
        int width = (int) paint.measureText(text);

        return new StaticLayout(text, 0, text.length(), paint, width, Layout.Alignment.ALIGN_NORMAL,
                1, 0, true, TextUtils.TruncateAt.END, width);
    }
}
