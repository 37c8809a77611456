/*
 * Draws a span of text as a rounded-rectangle badge. getSize reserves the text width measured at
 * fontSize plus margin and padding on each side. draw paints the bgColor rectangle inset by the
 * margin, then draws the text in textColor centred inside it both horizontally and vertically.
 * Both methods switch the shared Paint to fontSize while measuring and put the old text size back
 * afterwards.
 */
package com.obvenor.bellerex.common.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RadiusBackgroundSpan extends ReplacementSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int fontSize;
    private int radius;
    private int textColor;
    private int bgColor;
    private int margin;
    private int padding;
    /**
     * Defaults to 0, which makes draw stretch the background over the full line from top to
     * bottom.
     */
    private int height;

    public RadiusBackgroundSpan(int fontSize, int margin, int padding, int radius, int textColor, int bgColor) {
        this.fontSize = fontSize;
        this.margin = margin;
        this.padding = padding;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    /**
     * A fixed background height in px, centred on the line (0, the default, fills top to bottom).
     */
    public void setHeight(int height) {
        this.height = height;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 188, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            float size = paint.getTextSize();
            paint.setTextSize(fontSize);
            int textWidth = (int) paint.measureText(text, start, end);
            paint.setTextSize(size);
            // For example, text 50 px wide with margin 4 and padding 8 gives 50 + 12 * 2 = 74. fm
            // is left untouched, so the span does not change the line's height.
            return textWidth + (margin + padding) * 2;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 189, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }
        float size = paint.getTextSize();
        paint.setTextSize(fontSize);
        int textWidth = (int) paint.measureText(text, start, end);
        RectF rectF = new RectF();
        // With a height set, the box is centred on the line: top 0, bottom 40 and height 24 give a
        // box from 8 to 32.
        rectF.top = height > 0 ? (top + bottom - height) / 2f : top;
        rectF.bottom = height > 0 ? rectF.top + height : bottom;
        rectF.left = x + margin;
        rectF.right = rectF.left + padding * 2 + textWidth;
        paint.setColor(bgColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setColor(textColor);
        // Worked baseline example: with top 0, bottom 40, y 30, ascent -20 and descent 5, the
        // text's centre sits at 22.5 against a line centre of 20, so the baseline moves up by
        // (int) 2.5 = 2 to 28.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // shift the baseline so the text is vertically centered in the background
        int baseline = y - (int) ((metrics.ascent + y + y + metrics.descent) / 2 - (top + bottom) / 2);
        // rectF is textWidth + 2 * padding wide, so this works out to padding + margin; with
        // margin 4 and padding 8 the text starts at x + 12.
        int startX = (int) ((rectF.width() - textWidth) / 2) + margin;
        canvas.drawText(text, start, end, startX + x, baseline, paint);
        // Restoring the size keeps the rest of the line drawn at the paint's original text size.
        paint.setTextSize(size);
    }

}
