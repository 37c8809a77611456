/*
 * A FrameLayout that paints a solid mask colour over its children everywhere except inside a
 * rounded rectangle the size of the view. The children therefore appear with rounded corners that
 * are filled in with the mask colour. Corner radius and colour come from styleable attributes at
 * index 1 and index 0, and default to 0 and white. The mask is drawn in onDrawForeground, which
 * runs after the children and before the view's foreground.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvenor.bellerex.R;

public class MaskFrameLayout extends FrameLayout {

    public final Paint paint;
    public final Xfermode xfermode;
    public final RectF bounds = new RectF();

    public float cornerRadius = 0;
    public int maskColor = Color.WHITE;

    public MaskFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public MaskFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MaskFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskFrameLayout);
        cornerRadius = a.getDimension(1, cornerRadius);
        maskColor = a.getColor(0, maskColor);
        a.recycle();

        // DST_OUT removes the destination wherever the source is drawn, so the rounded rectangle
        // cuts a transparent hole in the mask colour.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // Make sure it's going to call the onDraw method
        setWillNotDraw(false);
    }

    public final void drawMask(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());

        // The offscreen layer confines the cut-out to the mask colour; without it, DST_OUT would
        // also erase the children already drawn underneath.
        final int count = canvas.saveLayer(bounds, null);
        paint.setXfermode(xfermode);
        canvas.drawColor(maskColor);
        // With a radius of 0 the hole covers the whole view, and no mask shows.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        // The mask is drawn before super so that the foreground drawable stays on top of it.
        drawMask(canvas);
        super.onDrawForeground(canvas);
    }
}
