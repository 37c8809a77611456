/*
 * An image view that shows its bitmap only inside a ring centred on the view, then strokes one
 * border circle outside the ring and another inside it. The constructor reads radii, border widths
 * and colours from styled attributes. Each onDraw builds a new ring mask, composites the image
 * into it on an offscreen layer, draws both borders, then frees the mask. A drawable that is not a
 * BitmapDrawable throws; with no drawable, the base image view draws alone.
 */
package com.obvenor.bellerex.widget.ringimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvenor.bellerex.R;

public class RingImageView extends AppCompatImageView {

    public Paint ringPaint;
    /**
     * SRC_IN keeps image pixels only where the mask already put alpha.
     */
    public PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public int outerRadius;
    public int innerRadius;
    public int outerBorderWidth;
    public int innerBorderWidth;

    @ColorInt
    public int outerBorderColor;
    @ColorInt
    public int innerBorderColor;

    public RingImageView(Context context) {
        this(context, null);
    }

    public RingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);

        // Attribute indices within the RingImageView styleable
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingImageView);
        // Outer radius falls back to 20 px; every other value, colours included, falls back to 0,
        // which makes borders transparent.
        outerRadius = a.getDimensionPixelOffset(5, 20);
        innerRadius = a.getDimensionPixelOffset(2, 0);
        outerBorderWidth = a.getDimensionPixelOffset(4, 0);
        innerBorderWidth = a.getDimensionPixelOffset(1, 0);
        outerBorderColor = a.getColor(3, 0);
        innerBorderColor = a.getColor(0, 0);
        a.recycle();
    }

    // Builds a ring-shaped mask between the inner and outer radius
    private Bitmap getMaskBitmap() {
        // Uses the measured size, so this needs a completed measure pass.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // A stroke centred on the midpoint radius, with a width of outer minus inner, covers
        // exactly the ring: outer 20 and inner 10 give radius 15 and width 10, spanning 10 to 20.
        int radius = (outerRadius + innerRadius) / 2;
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeWidth(outerRadius - innerRadius);
        canvas.drawCircle(centerX, centerY, radius, maskPaint);
        return maskBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
        } else {
            if (!(drawable instanceof BitmapDrawable)) {
                throw new IllegalArgumentException("Drawable must be bitmap drawable");
            }
            int w = getWidth();
            int h = getHeight();
            int centerX = w / 2;
            int centerY = h / 2;
            Bitmap maskBitmap = getMaskBitmap();
            Paint drawablePaint = ((BitmapDrawable) drawable).getPaint();
            // The layer isolates compositing, so SRC_IN works against the mask rather than
            // whatever lies behind the view.
            canvas.saveLayer(0, 0, w, h, null);
            // The mask is drawn before the xfermode is set, so it lands with normal source-over
            // blending.
            canvas.drawBitmap(maskBitmap, 0, 0, drawablePaint);
            // Clip the image to the ring mask
            drawablePaint.setXfermode(srcInXfermode);
            super.onDraw(canvas);
            // Cleared because the drawable's own paint is shared with its later draws.
            drawablePaint.setXfermode(null);
            ringPaint.setStrokeWidth(outerBorderWidth);
            ringPaint.setColor(outerBorderColor);
            // Centring the stroke half a width out keeps it fully outside the ring: outer 20 and
            // width 4 give centre 22, spanning 20 to 24.
            canvas.drawCircle(centerX, centerY, outerRadius + outerBorderWidth * 0.5f, ringPaint);
            ringPaint.setStrokeWidth(innerBorderWidth);
            ringPaint.setColor(innerBorderColor);
            canvas.drawCircle(centerX, centerY, innerRadius - innerBorderWidth * 0.5f, ringPaint);
            canvas.restore();
            // A new mask is built on every draw, so each one is freed here.
            maskBitmap.recycle();
        }
    }

    /**
     * Returns the outer radius minus the border width, or 0 when the border is wider. The result
     * is capped against the smaller padded side: outer 150, border 4 and side 100 give 96.
     */
    private int getRingOuterRadius() {
        int wc = getWidth() - getPaddingLeft() - getPaddingRight();
        int hc = getHeight() - getPaddingTop() - getPaddingBottom();
        int c = Math.min(wc, hc);

        if (outerRadius < outerBorderWidth) {
            return 0;
        }

        if (outerRadius - outerBorderWidth > c) {
            return c - outerBorderWidth;
        }

        return outerRadius - outerBorderWidth;
    }
}
