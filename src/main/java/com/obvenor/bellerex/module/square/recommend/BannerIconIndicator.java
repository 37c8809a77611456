/*
 * Draws a page indicator as a row of drawables, one per banner page. The current page gets one
 * resource drawable and every other page gets the other. The constructor loads both drawables and
 * fixes their sizes once. onMeasure and onDraw then read the page count, spacing and current
 * position from the inherited config on each pass.
 */
package com.obvenor.bellerex.module.square.recommend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.obvenor.bellerex.R;
import com.youth.banner.indicator.BaseIndicator;

public class BannerIconIndicator extends BaseIndicator {
    private Drawable mNormalDrawable;
    private Drawable mSelectedDrawable;

    private int mNormalWidth, mNormalHeight;
    private int mSelectedWidth, mSelectedHeight;

    public BannerIconIndicator(Context context) {
        this(context, null);
    }

    public BannerIconIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIconIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalDrawable = getResources().getDrawable(R.drawable.banner_indicator_normal);
        mSelectedDrawable = getResources().getDrawable(R.drawable.banner_indicator_selected);

        // Each size is the larger of the drawable's own minimum and the configured value, so a
        // config value of 0 keeps the drawable's intrinsic size. For example, a minimum of 12 and
        // a config of 8 gives 12.
        mNormalWidth = Math.max(mNormalDrawable.getMinimumWidth(), (int) config.getNormalWidth());
        mNormalHeight = Math.max(mNormalDrawable.getMinimumHeight(), (int) config.getNormalWidth());

        mSelectedWidth = Math.max(mSelectedDrawable.getMinimumWidth(), (int) config.getSelectedWidth());
        mSelectedHeight = Math.max(mSelectedDrawable.getMinimumHeight(), (int) config.getSelectedWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With zero or one page, the size measured by the superclass stands and no custom size is
        // set.
        if (count <= 1) {
            return;
        }
        //自己计算控件大小
        int indicatorWidth = (int) ((mNormalWidth * (count - 1) + mSelectedWidth) * 2 + config.getIndicatorSpace() * (count - 1));
        int indicatorHeight = Math.max(mNormalHeight, mSelectedHeight) * 2;
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With zero or one page, no dots are drawn.
        if (count <= 1) {
            return;
        }
        mPaint.setColor(config.getNormalColor());

        for (int i = 0; i < count; i++) {
            // Every slot starts one selected width in from the left and steps by a normal width
            // plus the spacing, whichever drawable fills it. Selected 20, normal 10 and spacing 5
            // give lefts of 20, 35 and 50.
            int left = (int) (mSelectedWidth + (mNormalWidth + config.getIndicatorSpace()) * i);

            // Only the slot equal to the config's current position gets the selected drawable and
            // its size.
            if (i != config.getCurrentPosition()) {
                mNormalDrawable.setBounds(left, 0, left + mNormalWidth, mNormalHeight);
                mNormalDrawable.draw(canvas);
            } else {
                mSelectedDrawable.setBounds(left, 0, left + mSelectedWidth, mSelectedHeight);
                mSelectedDrawable.draw(canvas);
            }
        }
    }
}
