/*
 * Draws two rings of seven dots that burst out from the view's center, change color and fade, all
 * driven by one progress value. An animator sets progress through DOTS_PROGRESS, and
 * setCurrentProgress recomputes ring radii, dot sizes, colors and alpha before requesting a
 * redraw; onDraw only reads those precomputed fields. Ring limits come from onSizeChanged, so
 * before the first layout they are zero. setTint fills the four base colors that the paints cycle
 * through.
 */
package com.obvenor.bellerex.widget.likeanim;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import bellerex.obvenor.com.R;

public class DotsView extends View {

    /**
     * Exposes progress as an animatable property, so ObjectAnimator can call setCurrentProgress
     * directly.
     */
    public static final Property<DotsView, Float> DOTS_PROGRESS = new Property<DotsView, Float>(Float.class, "dotsProgress") {
        @Override
        public Float get(DotsView object) {
            return object.getCurrentProgress();
        }

        @Override
        public void set(DotsView object, Float value) {
            object.setCurrentProgress(value);
        }
    };

    /**
     * Seven dots at 51-degree steps sit at 0, 51, ..., 306 degrees, leaving a 54-degree gap
     * between the last dot and the first.
     */
    private static final int OUTER_DOTS_POSITION_ANGLE = 51;
    private static final int INNER_DOTS_POSITION_ANGLE = 51;

    public int centerX;
    public int centerY;

    public float circleRadius;

    public float progress = 0;
    public float maxInnerDotRadius;
    public float maxOuterDotRadius;

    public float currentRadius = 0;
    public float currentDotSize = 0;
    public float currentInnerDotSize = 0;
    public float currentInnerRadius = 0;

    public final Paint[] dotPaints = new Paint[4];
    public final int[] dotColors = new int[4];

    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public DotsView(Context context) {
        super(context);
        initPaints();
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For a 220-pixel-wide view: centerX is 110, maxInnerDotRadius is 110 - 20 = 90 and
        // maxOuterDotRadius is 72. Only the width feeds the radii, so a taller view keeps the same
        // ring size.
        centerX = w / 2;
        centerY = h / 2;
        // The dot radius is a fixed pixel value and does not scale with the view.
        circleRadius = 10;
        maxInnerDotRadius = centerX - circleRadius * 2;
        maxOuterDotRadius = maxInnerDotRadius * 0.8f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outer ring is drawn first, so inner dots paint over it where they overlap.
        drawOuterDots(canvas);
        drawInnerDots(canvas);
    }

    public final void initPaints() {
        // Default tint. A later setTint replaces the base colors, which take effect at the next
        // progress update.
        setTint(ContextCompat.getColor(getContext(), R.color.green));

        for (int i = 0; i < dotPaints.length; i++) {
            dotPaints[i] = new Paint();
            dotPaints[i].setStyle(Paint.Style.FILL);
        }
    }

    /**
     * 内侧小圆点
     */
    public final void drawInnerDots(Canvas canvas) {
        for (int i = 0; i < 7; i++) {
            // The inner ring is rotated 10 degrees back and shifted by one paint, so dot i uses
            // paint (i + 1) % 4 and differs in color from the outer dot at the same index.
            int cX = (int) (centerX + currentInnerRadius * Math.cos((i * INNER_DOTS_POSITION_ANGLE - 10) * Math.PI / 180));
            int cY = (int) (centerY + currentInnerRadius * Math.sin((i * INNER_DOTS_POSITION_ANGLE - 10) * Math.PI / 180));
            canvas.drawCircle(cX, cY, currentInnerDotSize, dotPaints[(i + 1) % dotPaints.length]);
        }
    }

    /**
     * 外侧小圆点
     */
    public final void drawOuterDots(Canvas canvas) {
        for (int i = 0; i < 7; i++) {
            int cX = (int) (centerX + currentRadius * Math.cos(i * OUTER_DOTS_POSITION_ANGLE * Math.PI / 180));
            int cY = (int) (centerY + currentRadius * Math.sin(i * OUTER_DOTS_POSITION_ANGLE * Math.PI / 180));
            canvas.drawCircle(cX, cY, currentDotSize, dotPaints[i % dotPaints.length]);
        }
    }


    /**
     * updateAlpha must run after updateDotColors, because setColor also replaces each paint's
     * alpha and would undo the fade. postInvalidate allows the update to come from any thread.
     */
    public void setCurrentProgress(float progress) {
        this.progress = progress;

        updateInnerDots();
        updateOuterDots();
        updateDotColors();
        updateAlpha();

        postInvalidate();
    }

    public void setTint(int color) {
        dotColors[0] = ColorUtils.setAlphaComponent(color, 255 - 17); // 0xee
        dotColors[1] = ColorUtils.setAlphaComponent(color, 255 - 51); // 0xcc
        dotColors[2] = ColorUtils.setAlphaComponent(color, 255 - 85); // 0xaa
        dotColors[3] = ColorUtils.setAlphaComponent(color, 255 - 127);// 0x80
    }

    /**
     * 小点的颜色变化
     */
    public final void updateDotColors() {
        // In the first half each paint blends from base color k to k+1, and in the second half
        // from k+1 to k+2, so every paint crosses two steps of the four-color cycle. The first
        // half's end colors equal the second half's start colors, so nothing jumps at 0.5.
        if (this.progress < 0.5f) {
            float colorProgress = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.0, 0.5, 0.0, 1.0);
            dotPaints[0].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[0], dotColors[1]));
            dotPaints[1].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[1], dotColors[2]));
            dotPaints[2].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[2], dotColors[3]));
            dotPaints[3].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[3], dotColors[0]));

        } else {
            float colorProgress = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.5, 1.0, 0.0, 1.0);
            dotPaints[0].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[1], dotColors[2]));
            dotPaints[1].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[2], dotColors[3]));
            dotPaints[2].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[3], dotColors[0]));
            dotPaints[3].setColor((Integer) argbEvaluator.evaluate(colorProgress, dotColors[0], dotColors[1]));
        }
    }

    /**
     * 小点颜色渐变透明效果
     */
    public final void updateAlpha() {
        // Progress is clamped to 0.6–1.0 before being mapped onto 255 down to 0, so the dots stay
        // fully opaque until 0.6 and fade out over the last stretch.
        int alpha = (int) AnimUtils.mapValueFromRangeToRange((float) AnimUtils.clamp(progress, 0.6f, 1.0), 0.6f, 1.0, 255, 0);
        dotPaints[0].setAlpha(alpha);
        dotPaints[1].setAlpha(alpha);
        dotPaints[2].setAlpha(alpha);
        dotPaints[3].setAlpha(alpha);
    }

    public final void updateInnerDots() {
        // The inner ring grows until 0.3 and then holds at maxOuterDotRadius, which is 72 for a
        // 220-pixel view.
        if (progress < 0.3f) {
            currentInnerRadius = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.0, 0.3f, 0.0, maxOuterDotRadius);
        } else {
            currentInnerRadius = maxOuterDotRadius;
        }

        // Dot size holds at circleRadius until 0.2, shrinks to 30 percent (3 pixels) by 0.5, then
        // reaches zero at 1.0.
        if (progress < 0.2) {
            currentInnerDotSize = circleRadius;
        } else if (progress < 0.5) {
            currentInnerDotSize = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.2f, 0.5, circleRadius, circleRadius * 0.3);
        } else {
            currentInnerDotSize = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.5, 1.0, circleRadius * 0.3f, 0.0);
        }
    }

    public final void updateOuterDots() {
        // At 0.3 the outer ring reaches 80 percent of maxInnerDotRadius, the same 72 pixels where
        // the inner ring stops. It then keeps expanding to the full 90 by 1.0.
        if (this.progress < 0.3f) {
            currentRadius = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.0, 0.3f, 0.0, maxInnerDotRadius * 0.8f);
        } else {
            currentRadius = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.3f, 1.0, maxInnerDotRadius * 0.8f, maxInnerDotRadius);
        }
        // Outer dots keep full size until 0.7 and then shrink to zero.
        if (progress < 0.7) {
            currentDotSize = circleRadius;
        } else {
            currentDotSize = (float) AnimUtils.mapValueFromRangeToRange(progress, 0.7f, 1.0, circleRadius, 0.0);
        }
    }

    public float getCurrentProgress() {
        return progress;
    }

}
