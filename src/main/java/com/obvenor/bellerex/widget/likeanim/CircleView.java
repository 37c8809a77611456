/*
 * Draws one frame of the like ring from two progress values, each a fraction of half the view's
 * width. Animators drive the values through the two Property objects, whose setters store the
 * value and ask for a redraw; the outer setter also picks the ring colour. onSizeChanged() must
 * run before anything shows, because it sets the radius scale and creates the offscreen bitmap.
 * onDraw() paints into that bitmap and then copies it to the screen.
 */
package com.obvenor.bellerex.widget.likeanim;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import bellerex.obvenor.com.R;

/**
 * The ring of the like animation: an outer circle that grows and changes colour, with an inner
 * circle that grows after it and cuts it out, leaving a widening ring that vanishes.
 */
public class CircleView extends View {

    /**
     * Lets an animator such as ObjectAnimator.ofFloat set the inner radius through the typed
     * setter instead of by reflection on the property name.
     */
    public static final Property<CircleView, Float> INNER_CIRCLE_RADIUS_PROGRESS =
            new Property<CircleView, Float>(Float.class, "innerCircleRadiusProgress") {
                @Override
                public Float get(CircleView object) {
                    return object.getInnerCircleRadiusProgress();
                }

                @Override
                public void set(CircleView object, Float value) {
                    object.setInnerCircleRadiusProgress(value);
                }
            };

    public static final Property<CircleView, Float> OUTER_CIRCLE_RADIUS_PROGRESS =
            new Property<CircleView, Float>(Float.class, "outerCircleRadiusProgress") {
                @Override
                public Float get(CircleView object) {
                    return object.getOuterCircleRadiusProgress();
                }

                @Override
                public void set(CircleView object, Float value) {
                    object.setOuterCircleRadiusProgress(value);
                }
            };

    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public final Paint circlePaint = new Paint();
    public final Paint maskPaint = new Paint();
    public int startColor;
    public int endColor;
    public Bitmap tempBitmap;
    public Canvas tempCanvas;
    public float outerCircleRadiusProgress = 0f;
    public float innerCircleRadiusProgress = 0f;
    public int maxCircleSize;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.FILL);
        // CLEAR makes this paint erase pixels rather than draw them. Because it is used on the
        // offscreen bitmap and not on the view's canvas, only the ring's own pixels are erased,
        // and the hole shows whatever is behind the view.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setTint(ContextCompat.getColor(context, R.color.green));
    }

    /**
     * The ring starts at the colour half-transparent and ends opaque.
     */
    public void setTint(int color) {
        startColor = ColorUtils.setAlphaComponent(color, 0x80);
        endColor = color;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Full progress gives a radius of half the width: for a 200 px wide view, maxCircleSize is
        // 100, and an outer progress of 0.6 draws a 60 px circle.
        maxCircleSize = w / 2;
        // Bitmap.createBitmap rejects a zero width or height, so the bitmap waits until the view
        // has a real size.
        if (w > 0 && h > 0) {
            tempBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            tempCanvas = new Canvas(tempBitmap);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tempCanvas == null) {
            return;
        }
        // Wipes the previous frame; with CLEAR the colour argument has no effect.
        tempCanvas.drawColor(0xffffff, PorterDuff.Mode.CLEAR);
        tempCanvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                outerCircleRadiusProgress * maxCircleSize, circlePaint);
        tempCanvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                innerCircleRadiusProgress * maxCircleSize, maskPaint);
        canvas.drawBitmap(tempBitmap, 0, 0, null);
    }

    public void setInnerCircleRadiusProgress(float innerCircleRadiusProgress) {
        this.innerCircleRadiusProgress = innerCircleRadiusProgress;
        postInvalidate();
    }

    public float getInnerCircleRadiusProgress() {
        return innerCircleRadiusProgress;
    }

    public void setOuterCircleRadiusProgress(float outerCircleRadiusProgress) {
        this.outerCircleRadiusProgress = outerCircleRadiusProgress;
        // The colour holds at startColor for the first half of the growth and blends over the
        // second half. For example, progress 0.75 clamps to 0.75, maps to 0.5, and the paint
        // becomes halfway between startColor and endColor.
        float colorProgress = (float) AnimUtils.clamp(outerCircleRadiusProgress, 0.5, 1);
        colorProgress = (float) AnimUtils.mapValueFromRangeToRange(colorProgress, 0.5f, 1f, 0f, 1f);
        circlePaint.setColor((Integer) argbEvaluator.evaluate(colorProgress, startColor, endColor));
        postInvalidate();
    }

    public float getOuterCircleRadiusProgress() {
        return outerCircleRadiusProgress;
    }
}
