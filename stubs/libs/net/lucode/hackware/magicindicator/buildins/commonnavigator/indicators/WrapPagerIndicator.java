/*
 * Stand-in for MagicIndicator's WrapPagerIndicator (no registry serves it), written from the app's
 * callers: a filled round rectangle behind the selected title's text (its content bounds plus the
 * paddings), sliding between titles as the pager scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<Rect> contentBounds = new ArrayList<>();
    /**
     * Both paddings start at 0 in this stub, unlike the library, which starts them at 10 dp
     * horizontal and 6 dp vertical.
     */
    private int horizontalPadding;
    private int verticalPadding;
    private int position;
    private float offset;

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds) {
        this.contentBounds = contentBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (contentBounds.isEmpty()) return;
        // Positions past the last title clamp to the last title's box here.
        Rect current = contentBounds.get(Math.min(position, contentBounds.size() - 1));
        Rect next = contentBounds.get(Math.min(position + 1, contentBounds.size() - 1));
        rect.left = current.left - horizontalPadding + (next.left - current.left) * offset;
        rect.right = current.right + horizontalPadding + (next.right - current.right) * offset;
        rect.top = current.top - verticalPadding;
        rect.bottom = current.bottom + verticalPadding;
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
