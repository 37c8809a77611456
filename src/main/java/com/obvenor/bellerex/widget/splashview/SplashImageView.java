/*
 * Draws a bitmap and loops a diagonal colour band across it from left to right, driven by a
 * main-thread Handler. startAnimation posts the view itself as a Runnable. Each run steps progress
 * by 20 ms, moves the gradient through its local matrix, rebuilds the paint's composed shader,
 * invalidates, and reposts itself after 20 ms. The chain stops on stopAnimation or on detach. The
 * sweep range depends on the measured width, so it is fixed in the first onMeasure, which also
 * installs the first bitmap shader.
 */
package com.obvenor.bellerex.widget.splashview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.R;

public class SplashImageView extends View implements Runnable {

    public static final String TAG = SplashImageView.class.getSimpleName();

    /**
     * The gradient runs from (-width, -height) to (width, height), so a height of a quarter of the
     * width tilts the band.
     */
    public int gradientWidth = 100;
    public int gradientHeight = gradientWidth / 4;

    public LinearGradient gradient;
    public int[] colors = new int[3];
    /**
     * Stop positions for the three colours. The two-argument constructor fills the colours from
     * attributes; the one-argument constructor leaves them at 0, which is transparent.
     */
    public float[] positions = {0.0f, 0.5f, 1.0f};

    public Matrix matrix = new Matrix();
    public Paint paint;
    public Bitmap bitmap;
    public Rect bounds = new Rect();

    public Handler handler = new Handler();
    public int gradientMin;
    public int gradientMax;
    /**
     * Length of one sweep in ms; progress counts toward it in steps of 20.
     */
    public int duration = 1000;
    public float progress = 0;

    public BitmapShader bitmapShader;
    public boolean animating;
    public boolean initialized;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public SplashImageView(Context context) {
        super(context);
        initShader();
    }


    public SplashImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplashImageView);
        int image_id = a.getResourceId(0, 0);

        if (image_id != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), image_id);
        }

        duration = a.getInteger(2, duration);

        // Read before initShader, because the gradient's end points are fixed from gradientWidth
        // when it is created.
        gradientWidth = a.getDimensionPixelOffset(4,
                gradientWidth);
        gradientHeight = gradientWidth / 4;

        colors[0] = a.getColor(5, Color.BLACK);
        colors[1] = a.getColor(1, Color.BLACK);
        colors[2] = a.getColor(3, Color.BLACK);

        a.recycle();

        initShader();
    }

    public void advance() {

        progress += 20;

        // With duration 1000, progress runs 20..980 over 49 moving frames, then hits 1000 and
        // snaps back to the start.
        if (!(progress < duration)) {
            progress = 0;
            setGradientTranslate(gradientMin);
            return;
        }

        float percent = progress / duration;
        // Linear interpolation. Example: with gradientWidth 100 and a measured width of 500, min
        // is -200 and max is 700, so progress 500 gives 0.5 and a translation of 250.
        float translation = gradientMin + ((gradientMax - gradientMin) * percent);

        setGradientTranslate((int) translation);
    }

    public final void initShader() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gradient = new LinearGradient(-gradientWidth, -gradientHeight,
                gradientWidth, gradientHeight, colors, positions, Shader.TileMode.CLAMP);
        gradient.setLocalMatrix(matrix);
    }

    public void startAnimation() {
        Log.d(TAG, "startAnimation");
        // The flag stops a second call from starting a second post chain, which would double the
        // speed.
        if (!animating) {
            animating = true;
            progress = 0;
            handler.post(this);
        }
    }

    public void stopAnimation() {
        Log.d(TAG, "stopAnimation");
        if (animating) {
            animating = false;
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping first removes pending posts, so the Handler no longer holds this view after
        // detach.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null != bitmap) {
            // Only the bitmap's own area at the top left is filled; the shader supplies both the
            // bitmap pixels and the band.
            bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRect(bounds, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY &&
                heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (null != bitmap) {
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }

        // Computed once: the band starts two widths left of the view and ends two widths past its
        // right edge, so it enters and leaves fully outside. Later size changes do not update the
        // range.
        if (!initialized) {
            initialized = true;
            gradientMin = -gradientWidth * 2;
            gradientMax = getMeasuredWidth() + (gradientWidth * 2);
            setGradientTranslate(gradientMin);
        }
    }

    public void run() {
        advance();
        // Schedules onDraw so the shader set by advance is drawn.
        postInvalidate();

        if (animating) {
            handler.postDelayed(this, 20);
        }
    }

    public void setGradientTranslate(int translate) {
        matrix.setTranslate(translate, 0);
        gradient.setLocalMatrix(matrix);

        if (null != bitmap) {
            if (null == bitmapShader) {
                bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

            // A new ComposeShader is built each frame. The gradient is the destination and the
            // bitmap the source, so DST_ATOP shows the band over the bitmap only where the bitmap
            // has alpha.
            paint.setShader(new ComposeShader(gradient, bitmapShader, PorterDuff.Mode.DST_ATOP));
        }
    }
}
