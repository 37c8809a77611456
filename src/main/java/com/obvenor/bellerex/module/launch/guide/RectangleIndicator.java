/*
 * Draws the banner's page indicator as a row of rounded rectangles, one per page. The current page
 * gets the selected colour and width. onMeasure and onDraw both read the indicator config shared
 * through BaseIndicator. With one page or none, both stop after the base call, which leaves the
 * base measurement and draws no rectangles.
 */
package com.obvenor.bellerex.module.launch.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class RectangleIndicator extends BaseIndicator {

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        float left = 0;
        // Each rectangle starts where the previous one ended, plus the spacing. Example: normal
        // width 10, selected width 20, spacing 5, current page 1 of 3 gives x ranges 0–10, 15–35
        // and 40–50.
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ?
                    config.getSelectedColor() : config.getNormalColor());
            float width = config.getCurrentPosition() == i ?
                    config.getSelectedWidth() : config.getNormalWidth();
            RectF rect = new RectF(left, 0, left + width, config.getHeight());
            left += width + config.getIndicatorSpace();
            canvas.drawRoundRect(rect, config.getRadius(), config.getRadius(), mPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        // Matches the drawn row with no trailing space: in the example above, (5 + 10) * 2 + 20 =
        // 50.
        int measuredWidth = (config.getIndicatorSpace() + config.getNormalWidth()) * (count - 1) + config.getSelectedWidth();
        setMeasuredDimension(measuredWidth, config.getHeight());
    }
}
