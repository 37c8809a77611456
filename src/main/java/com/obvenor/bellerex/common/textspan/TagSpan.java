/*
 * Draws a run of text as an outlined tag inside a line of text. getSize reports the width the
 * layout reserves for it, and draw paints the frame and the text within that width. Both measure
 * at the span's own textSize on the Paint they are given, which the rest of the line shares, and
 * they put back every setting they change.
 */
package com.obvenor.bellerex.common.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as an outlined tag: the text in its own size and color inside a rounded frame of
 * the same color, after a left margin. All sizes in px.
 */
public class TagSpan extends ReplacementSpan {

    private int marginLeft;
    private int textSize;
    private int paddingH;
    private int radius;
    private int color;
    private int strokeWidth;

    public TagSpan(int marginLeft, int textSize, int paddingH, int radius, int color, int strokeWidth) {
        this.marginLeft = marginLeft;
        this.textSize = textSize;
        this.paddingH = paddingH;
        this.radius = radius;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float size = paint.getTextSize();
        paint.setTextSize(textSize);
        // The width is rounded up, for example 30.2px to 31. With marginLeft 8, paddingH 6 and
        // strokeWidth 2 the span then reserves 8 + 31 + (6 + 2) * 2 = 55px. fm is left untouched,
        // so the span does not change the line's height.
        int textWidth = (int) Math.ceil(paint.measureText(text, start, end));
        paint.setTextSize(size);
        return marginLeft + textWidth + (paddingH + strokeWidth) * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float size = paint.getTextSize();
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        float oldStroke = paint.getStrokeWidth();
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The frame hugs the text's own height and is centred on the line.
        float centerY = (top + bottom) / 2f;
        float textHeight = metrics.descent - metrics.ascent;
        // A stroke is drawn centred on the rectangle's edge. Insetting each side by half its width
        // keeps the whole outline inside the width getSize reserved.
        float half = strokeWidth / 2f;
        RectF rectF = new RectF(x + marginLeft + half, centerY - textHeight / 2f + half,
                x + marginLeft + textWidth + (paddingH + strokeWidth) * 2 - half, centerY + textHeight / 2f - half);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        // Ascent is negative, so this centres the glyphs on centerY. For example, with ascent -10,
        // descent 3 and centerY 20 the baseline is 20 + 3.5 = 23.5.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        // The text starts past the margin, the stroke and the padding, which mirrors the width
        // terms in getSize.
        canvas.drawText(text, start, end, x + marginLeft + strokeWidth + paddingH, baseline, paint);
        paint.setTextSize(size);
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
        paint.setStrokeWidth(oldStroke);
    }
}
