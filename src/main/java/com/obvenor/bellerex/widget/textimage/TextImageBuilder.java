/*
 * Collects text and style settings in a builder, and build() copies them into an immutable
 * TextImageDrawable, so changing the builder later leaves built drawables as they are. The
 * drawable lays its text out with a StaticLayout whenever its bounds change, or on its first draw
 * if bounds were never set. draw() then fills the background and paints that layout, centred
 * vertically inside the padded area.
 */
package com.obvenor.bellerex.widget.textimage;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds a drawable that shows a piece of text (e.g. the start of an article) on a plain
 * background, for rows whose item has no picture. The text is laid out in the drawable's bounds
 * less the padding, cut to maxLines with an ellipsis, and centred vertically.
 */
public class TextImageBuilder {

    private CharSequence text = "";
    private float textSize = 36f;
    private int textColor = 0xff999999;
    /**
     * Integer.MAX_VALUE means no line limit unless setMaxLines is called.
     */
    private int maxLines = Integer.MAX_VALUE;
    private final Rect padding = new Rect();
    /**
     * Defaults to 0, a fully transparent background.
     */
    private int backgroundColor;

    /** The part of text from start to end (end past the text's length stops at its end). */
    public TextImageBuilder setText(CharSequence text, int start, int end) {
        if (text == null) {
            this.text = "";
        } else {
            // Both ends are clamped to the text. For "hello" with start 2 and end 10 the result is
            // "llo"; with start 7 both ends clamp to 5, giving an empty string; an end before
            // start also gives an empty string.
            int from = Math.max(0, Math.min(start, text.length()));
            this.text = text.subSequence(from, Math.max(from, Math.min(end, text.length())));
        }
        return this;
    }

    /** In pixels. */
    public TextImageBuilder setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public TextImageBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TextImageBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public TextImageBuilder setPadding(Rect padding) {
        // Copies the four values, so the caller may reuse its Rect afterwards.
        this.padding.set(padding);
        return this;
    }

    public TextImageBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public Drawable build() {
        // A fresh Rect gives each drawable its own padding, untouched by later setPadding calls.
        return new TextImageDrawable(text, textSize, textColor, maxLines, new Rect(padding), backgroundColor);
    }

    static final class TextImageDrawable extends Drawable {
        private final CharSequence text;
        private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        private final int maxLines;
        private final Rect padding;
        private final int backgroundColor;
        private StaticLayout layout;

        TextImageDrawable(CharSequence text, float textSize, int textColor, int maxLines, Rect padding,
                          int backgroundColor) {
            this.text = text;
            this.maxLines = maxLines;
            this.padding = padding;
            this.backgroundColor = backgroundColor;
            paint.setTextSize(textSize);
            paint.setColor(textColor);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // The width is floored at 0, so padding wider than the bounds gives a zero-width
            // layout instead of a negative one.
            int width = Math.max(0, bounds.width() - padding.left - padding.right);
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setMaxLines(maxLines)
                    .build();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            // Covers a draw before any setBounds, when no layout has been built yet.
            if (layout == null) onBoundsChange(bounds);
            int contentHeight = bounds.height() - padding.top - padding.bottom;
            // For example, with a height of 200, padding of 10 top and bottom and a layout of 60,
            // top is 10 + (180 - 60) / 2 = 70. A layout taller than the space starts at the top
            // padding.
            float top = bounds.top + padding.top + Math.max(0, (contentHeight - layout.getHeight()) / 2f);
            canvas.save();
            // Keeps the background fill and any overflowing lines inside the bounds.
            canvas.clipRect(bounds);
            canvas.drawColor(backgroundColor);
            canvas.translate(bounds.left + padding.left, top);
            layout.draw(canvas);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and the colour filter reach only the text paint; drawColor paints the
            // background unaffected.
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Opaque only when the alpha byte is 0xff, so 0xff202020 is opaque while the default 0
            // is translucent.
            return (backgroundColor >>> 24) == 0xff ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
        }
    }
}
