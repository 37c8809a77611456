/*
 * Produces the same sweeping band over a bitmap as a TextureView, but renders from its own thread
 * instead of the UI thread. Registering itself as the surface listener ties the thread to the
 * surface: it starts when the texture becomes available and stops when the texture is destroyed.
 * Each loop pass advances progress by 20 ms, moves and recomposes the shader, draws one frame
 * through lockCanvas, then sleeps 20 ms. The drawing thread writes progress, the matrix and the
 * paint, while the sweep range is set on the UI thread in the first onMeasure.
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
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.R;

public class SplashImageView2 extends TextureView implements TextureView.SurfaceTextureListener, Runnable {

    public static final String TAG = SplashImageView2.class.getSimpleName();

    public int gradientWidth = 100;
    public int gradientHeight = gradientWidth / 4;

    public LinearGradient gradient;
    public int[] colors = new int[3];
    public float[] positions = {0.0f, 0.5f, 1.0f};

    public Matrix matrix = new Matrix();
    public Paint paint;
    public Bitmap bitmap;
    public Rect bounds = new Rect();

    public int gradientMin;
    public int gradientMax;
    public int duration = 1000;
    public float progress = 0;

    public BitmapShader bitmapShader;
    /**
     * Set on the UI thread by the surface callbacks and polled by the drawing loop as its exit
     * condition.
     */
    public boolean running;
    public boolean initialized;
    public Thread animationThread;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public SplashImageView2(Context context) {
        super(context);
        initView();
    }

    public SplashImageView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Uses the SplashImageView styleable with the same indices, so both views accept the same
        // attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplashImageView);
        int image_id = a.getResourceId(0, 0);

        if (image_id != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), image_id);
        }

        duration = a.getInteger(2, duration);

        gradientWidth = a.getDimensionPixelOffset(4,
                gradientWidth);
        gradientHeight = gradientWidth / 4;

        colors[0] = a.getColor(5, Color.BLACK);
        colors[1] = a.getColor(1, Color.BLACK);
        colors[2] = a.getColor(3, Color.BLACK);

        a.recycle();

        initView();
    }

    public void advance() {

        progress += 20;

        // With duration 1000, 49 frames move the band before progress reaches 1000 and resets to
        // the left edge.
        if (!(progress < duration)) {
            progress = 0;
            setGradientTranslate(gradientMin);
            return;
        }

        float percent = progress / duration;
        float translation = gradientMin + ((gradientMax - gradientMin) * percent);

        setGradientTranslate((int) translation);
    }

    public final void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gradient = new LinearGradient(-gradientWidth, -gradientHeight,
                gradientWidth, gradientHeight, colors, positions, Shader.TileMode.CLAMP);
        gradient.setLocalMatrix(matrix);

        // Non-opaque, so pixels outside the bitmap let the views behind show through.
        setOpaque(false);
        // The callbacks below own the drawing thread, so no frames are drawn until a surface
        // exists.
        setSurfaceTextureListener(this);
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

        if (!initialized) {
            initialized = true;
            // Example: with gradientWidth 100 and a measured width of 500, the band travels from
            // -200 to 700.
            gradientMin = -gradientWidth * 2;
            gradientMax = getMeasuredWidth() + (gradientWidth * 2);
            setGradientTranslate(gradientMin);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.i("SplashImageView", "onSurfaceTextureAvailable");
        // The guard keeps a repeated availability callback from starting a second thread.
        if (!running) {
            running = true;
            progress = 0;
            // Reset so every new surface starts the sweep from the left.
            animationThread = new Thread(this);
            animationThread.start();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.i("SplashImageView", "onSurfaceTextureDestroyed");
        if (running) {
            running = false;
            // interrupt wakes the thread from its sleep; the InterruptedException is swallowed and
            // the loop then ends because running is false.
            animationThread.interrupt();
            animationThread = null;
        }
        // Returning true tells TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void run() {
        while (running) {
            advance();
            drawFrame();

            try {
                // The 20 ms pause plus the drawing time sets the frame rate.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }

    public void setGradientTranslate(int translate) {
        matrix.setTranslate(translate, 0);
        gradient.setLocalMatrix(matrix);
        if (null != bitmap) {
            if (null == bitmapShader) {
                bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

            // The bitmap is the destination and the gradient the source, so SRC_ATOP paints the
            // band only where the bitmap has pixels. This gives the same effect as the other
            // view's DST_ATOP with the shaders swapped.
            paint.setShader(new ComposeShader(bitmapShader, gradient, PorterDuff.Mode.SRC_ATOP));
        }
    }

    public final void drawFrame() {
        Canvas canvas = null;

        try {
            // lockCanvas can return null when no surface is ready, and then the frame is skipped.
            canvas = lockCanvas();
            if (null != canvas && bitmap != null) {
                bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawRect(bounds, paint);
            }
        } catch (Exception e) {
            // A failed frame is only logged; the loop continues with the next one.
            Log.e(TAG, "[Drawing Thread]", e);
        } finally {
            if (null != canvas) {
                // In finally, so a locked canvas is always posted back even when drawing throws;
                // without a bitmap, an empty locked frame is still posted.
                unlockCanvasAndPost(canvas);
            }
        }
    }
}
