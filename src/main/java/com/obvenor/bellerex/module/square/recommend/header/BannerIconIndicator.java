/*
 * Draws a banner's page dots from two drawables rather than painted circles: a normal drawable for
 * each other page and a selected one for the current page. The dot sizes are fixed once when the
 * view is built. onMeasure reserves room for the row from those sizes and the indicator spacing.
 * onDraw lays the dots out left to right from the same sizes and config.getCurrentPosition().
 */
package com.obvenor.bellerex.module.square.recommend.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.youth.banner.indicator.BaseIndicator;

public class BannerIconIndicator extends BaseIndicator {

    /**
     * Robust patch hook: when a loaded patch supports a method, PatchProxy.proxy reports
     * isSupported and the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Drawable mNormalDrawable = getResources().getDrawable(R.drawable.banner_indicator_normal);
    private Drawable mSelectedDrawable = getResources().getDrawable(R.drawable.banner_indicator_selected);

    /**
     * These initializers run after the BaseIndicator constructor returns, so they read config as
     * it stands then. Each size is the larger of the drawable's minimum size and the configured
     * value, and none is recomputed later.
     */
    private int mNormalWidth = Math.max(mNormalDrawable.getMinimumWidth(), config.getNormalWidth());
    private int mNormalHeight = Math.max(mNormalDrawable.getMinimumHeight(), config.getNormalWidth());

    private int mSelectedWidth = Math.max(mSelectedDrawable.getMinimumWidth(), config.getSelectedWidth());
    private int mSelectedHeight = Math.max(mSelectedDrawable.getMinimumHeight(), config.getSelectedWidth());

    public BannerIconIndicator(Context context) {
        this(context, null);
    }

    public BannerIconIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIconIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 6254, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, no dots are drawn and the size measured by the superclass is
        // kept.
        if (count <= 1) {
            return;
        }
        // Worked example: 3 pages, spacing 6, selected width 20 and normal width 10 give 12 + (20
        // + 2 * 10) * 2 = 92 pixels wide.
        float realSize = config.getIndicatorSpace() * (count - 1);

        realSize += (mSelectedWidth + mNormalWidth * (count - 1)) * 2;

        setMeasuredDimension((int) realSize, Math.max(mNormalHeight, mSelectedHeight) * 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 6255, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        mPaint.setColor(config.getNormalColor());

        for (int index = 0; index < count; index++) {
            float value = mNormalWidth + config.getIndicatorSpace();

            // Each dot starts mSelectedWidth in from the left and one normal width plus spacing
            // after the previous dot; with normal 10, spacing 6 and selected 20, the dots start at
            // 20, 36 and 52.
            int left = (int) (mSelectedWidth + index * value);

            if (index != config.getCurrentPosition()) {
                mNormalDrawable.setBounds(left, 0, left + mNormalWidth, mNormalHeight);
                mNormalDrawable.draw(canvas);
            } else {
                mSelectedDrawable.setBounds(left, 0, left + mSelectedWidth, mSelectedHeight);
                mSelectedDrawable.draw(canvas);
            }
        }
    }
}
