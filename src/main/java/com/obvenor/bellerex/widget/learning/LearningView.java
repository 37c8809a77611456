/*
 * Draws a guide overlay across the whole view: a half-transparent dark layer with a rounded hole
 * cut around a target view, plus an optional drawable painted on top. The Builder collects the
 * target, drawable, offset, inset, corner radius and overlay flag, and build() copies them into
 * the view once. Drawing happens inside an offscreen layer, so the hole erases only the dim color
 * this view paints.
 */
package com.obvenor.bellerex.widget.learning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public class LearningView extends View {

    public RectF bounds = new RectF();
    public boolean needsBoundsUpdate = true;

    /**
     * Held weakly so this view does not keep the target alive. If the target has been collected,
     * onDraw skips the overlay and draws only the drawable.
     */
    public final WeakReference<View> targetView;
    public Drawable drawable;
    public int offsetX;
    public int offsetY;
    public int insetX;
    public int insetY;
    public int cornerRadius;
    public boolean showOverlay;

    /**
     * DST_OUT erases destination pixels wherever the source is opaque, so the opaque white paint
     * clears the dim color completely inside the rounded rect.
     */
    public final Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LearningView(Context context, Builder builder) {
        super(context);
        paint.setColor(0xffffffff);
        targetView = builder.targetView;
        drawable = builder.drawable;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        cornerRadius = builder.cornerRadius;
        insetX = builder.insetX;
        insetY = builder.insetY;
        showOverlay = builder.showOverlay;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without a separate layer, the DST_OUT pass would also erase whatever lies behind this
        // view, not just the dim color drawn here.
        int count = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null);

        View v = targetView.get();
        if (v != null) {
            // The target's bounds are measured only on the first draw
            if (needsBoundsUpdate) {
                needsBoundsUpdate = false;
                Rect globalRect = new Rect();
                v.getGlobalVisibleRect(globalRect);
                bounds.set(globalRect);
                // Positive insets shrink the hole and negative ones enlarge it; for example, a
                // 100x40 target with inset (-8, -8) gives a 116x56 hole.
                bounds.inset(insetX, insetY);
            }
            if (showOverlay) {
                paint.setXfermode(clearMode);
                canvas.drawColor(0x80000000);
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
                paint.setXfermode(null);
            }
        }

        if (drawable != null) {
            // The drawable is always drawn at its intrinsic size and placed by the translation
            // below rather than by its bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            canvas.translate(offsetX, offsetY);
            drawable.draw(canvas);
        }

        // Drops both the layer and the translation, compositing the layer onto the canvas.
        canvas.restoreToCount(count);
    }

    public static class Builder {
        public Context context;

        public WeakReference<View> targetView;
        public Drawable drawable;
        public int offsetX;
        public int offsetY;
        public int insetX;
        public int insetY;
        public int cornerRadius;
        public boolean showOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTarget(View targetView) {
            this.targetView = new WeakReference<>(targetView);
            return this;
        }

        public Builder setOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setInset(int insetX, int insetY) {
            this.insetX = insetX;
            this.insetY = insetY;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setShowOverlay(boolean showOverlay) {
            this.showOverlay = showOverlay;
            return this;
        }

        public LearningView build() {
            return new LearningView(context, this);
        }

    }

}
