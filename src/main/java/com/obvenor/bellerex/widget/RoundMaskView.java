/*
 * Covers the view with a mask colour and cuts a transparent rounded rectangle the size of the view
 * out of it, so only the corners show the mask colour. Placed over other content, it makes that
 * content look round-cornered against the mask colour. It uses the same layer and DST_OUT steps as
 * MaskFrameLayout, but as a standalone view.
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
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.R;

public class RoundMaskView extends View {

    public final Paint paint;
    public final Xfermode xfermode;
    public final RectF bounds = new RectF();

    public float cornerRadius = 0;
    public int maskColor = Color.WHITE;

    public RoundMaskView(Context context) {
        this(context, null);
    }

    public RoundMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundMaskView);
        // Radius is read from index 1 and colour from index 0, defaulting to 0 and white; with a
        // radius of 0 the hole covers everything and no mask shows.
        cornerRadius = a.getDimension(1, cornerRadius);
        maskColor = a.getColor(0, maskColor);
        a.recycle();

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        // The offscreen layer makes DST_OUT erase only the mask colour drawn in this layer, not
        // whatever was drawn beneath.
        final int count = canvas.saveLayer(bounds, null);
        paint.setXfermode(xfermode);
        canvas.drawColor(maskColor);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }
}
