/*
 * An ImageView that draws its bitmap itself as a centre-cropped rounded rectangle, with an
 * optional fill colour behind it and an optional stroke on top. On each onDraw it rebuilds a
 * BitmapShader from the current drawable, scaled to cover the view and centred. Drawables that are
 * not BitmapDrawable draw no image. onDraw does not call super, so ImageView's own drawable
 * drawing is replaced by these three passes. On Lollipop and later, an outline with the same
 * radius is set on the view.
 */
package com.obvenor.bellerex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.obvenor.bellerex.R;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * Replaced with a new shader each time updateShader finds a bitmap.
     */
    public BitmapShader shader;

    public final Paint bitmapPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public final Matrix shaderMatrix = new Matrix();

    public int strokeColor = Color.WHITE;
    public int strokeWidth = 0;
    public float cornerRadius = 0;
    /**
     * 0 is fully transparent, so by default onDraw paints no background fill.
     */
    public int backgroundColor = 0;

    public RectF strokeBounds = new RectF();
    public RectF viewBounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 0 background colour, 1 corner radius, 2 stroke colour, 3
        // stroke width.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        strokeWidth = a.getDimensionPixelSize(3, strokeWidth);
        strokeColor = a.getColor(2, strokeColor);
        cornerRadius = a.getDimension(1, cornerRadius);
        backgroundColor = a.getColor(0, backgroundColor);
        a.recycle();

        bitmapPaint.setAntiAlias(true);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The provider keeps its own copy of the radius taken at construction.
            setOutlineProvider(new RoundedOutlineProvider(cornerRadius));
        }
    }

    public final Bitmap extractBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        // Only a BitmapDrawable yields a bitmap; any other drawable returns null, and onDraw then
        // skips the image.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        return bitmap;
    }

    public final boolean updateShader() {
        Bitmap bitmap = extractBitmap(getDrawable());

        if (bitmap == null) return false;

        // Resets the matrix to identity, so a bitmap that already matches the view size is drawn
        // unscaled at the origin rather than with a leftover transform.
        shaderMatrix.set(null);

        final int viewWidth = getWidth();
        final int viewHeight = getHeight();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapWidth != viewWidth || bitmapHeight != viewHeight) {
            float scale;
            //Scale to view size
            float scaleX = viewWidth * 1.f / bitmapWidth;
            float scaleY = viewHeight * 1.f / bitmapHeight;
            // Taking the larger ratio makes the bitmap cover the view. Example: a 200x100 bitmap
            // in a 100x100 view gives scaleX 0.5 and scaleY 1, so scale is 1. The x translation is
            // (100-200)/2 = -50, which shows the middle 100px.
            scale = Math.max(scaleX, scaleY);
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(
                    (viewWidth - bitmapWidth * scale) / 2f,
                    (viewHeight - bitmapHeight * scale) / 2f
            );
        }
        // CLAMP repeats edge pixels wherever the shader would otherwise fall short of the bounds.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        return true;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @SuppressLint("CanvasSize")
    @Override
    public void onDraw(Canvas canvas) {
        viewBounds.set(0, 0, getWidth(), getHeight());
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(viewBounds, cornerRadius, cornerRadius, backgroundPaint);
        }

        if (updateShader()) {
            canvas.drawRoundRect(viewBounds, cornerRadius, cornerRadius, bitmapPaint);
        }

        if (strokeWidth > 0) {
            // A stroke is centred on its path, so insetting by half the width keeps it fully
            // inside the view; e.g. a width of 4 insets 2px on each side.
            float sw = strokeWidth * 0.5f;
            strokeBounds.set(viewBounds);
            strokeBounds.inset(sw, sw);
            canvas.drawRoundRect(strokeBounds, cornerRadius, cornerRadius, strokePaint);
        }
    }

    @Override
    @Deprecated
    public void setScaleType(ScaleType scaleType) {
        // Whatever type is requested, CENTER_CROP is set.
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // This overrides View.setBackgroundColor, so it changes the fill painted in onDraw rather
        // than a background drawable; an unchanged value returns early and skips the redraw.
        if (color == backgroundColor) return;
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(@ColorInt int color) {
        if (color == strokeColor) return;
        strokeColor = color;
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        if (width == strokeWidth) return;
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public static class RoundedOutlineProvider extends ViewOutlineProvider {

        public float radius;

        public RoundedOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The outline is computed from the view's size at each query, so it follows resizes.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }

}
