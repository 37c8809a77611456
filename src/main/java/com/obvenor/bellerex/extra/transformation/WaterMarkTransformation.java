/*
 * Picasso Transformation that copies a bitmap and stamps a drawable resource on it as a watermark.
 * Placement follows Android Gravity flags with pixel margins; the one-argument constructor uses
 * 10dp margins at the bottom right. computeOffsets writes the position into the x and y fields
 * that transform then reads, and transform is synchronized around that shared state. key()
 * includes gravity and both margins so each placement is cached separately.
 */
package com.obvenor.bellerex.extra.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Gravity;

import com.obvenor.bellerex.utils.Utils;
import com.squareup.picasso.Transformation;

import bellerex.obvenor.com.R;

public class WaterMarkTransformation implements Transformation {
    public Context context;
    public final int gravity;
    public final int marginX;
    public final int marginY;
    public int x, y;

    public WaterMarkTransformation(Context context) {
        this(context,
                Utils.dip2px(context, 10.0F),
                Utils.dip2px(context, 10.0F),
                Gravity.BOTTOM | Gravity.RIGHT);
    }

    public WaterMarkTransformation(Context context, int marginX, int marginY, int gravity) {
        this.context = context;
        this.marginX = marginX;
        this.marginY = marginY;
        this.gravity = gravity;
    }

    @Override
    public String key() {
        return "water-mark-" + gravity + "-" + marginX + "-" + marginY;
    }

    @Override
    public synchronized Bitmap transform(Bitmap source) {
        if (source == null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        // Decoded on every call and recycled in finally, so no bitmap is held between transforms.
        Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), R.drawable.slogan_200);
        computeOffsets(watermark, width, height);
        try {
            Bitmap dest = Bitmap.createBitmap(
                    width,
                    height,
                    source.getConfig() != null ? source.getConfig()
                            : Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(dest);
            canvas.drawBitmap(source, 0.0f, 0.0f, null);
            // x or y can be negative when the mark is larger than the image; the part outside the
            // canvas is clipped.
            canvas.drawBitmap(watermark, x, y, null);
            return dest;
        } finally {
            source.recycle();
            watermark.recycle();
        }
    }

    public final void computeOffsets(Bitmap watermark, int width, int height) {
        // Compute the offsets (x and y) of the watermark based on the container's
        // width and height.
        int markWidth = watermark.getWidth();
        int markHeight = watermark.getHeight();
        // The masks split one flag value into its axes; for example, BOTTOM|RIGHT yields RIGHT
        // here and BOTTOM below.
        int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        switch (horizontalGravity) {
            case Gravity.CENTER_HORIZONTAL:
                // Centred placement ignores the margins.
                x = (width - markWidth) / 2;
                break;
            case Gravity.RIGHT:
                // For example, a 1080px-wide image, a 200px-wide mark and a 30px margin give x =
                // 850.
                x = width - markWidth - marginX;
                break;
            case Gravity.LEFT:
            default:
                // Also covers a gravity with no horizontal bits, which places the mark at the left
                // margin.
                x = marginX;
                break;
        }
        int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                y = (height - markHeight) / 2;
                break;
            case Gravity.BOTTOM:
                // For example, an 800px-high image, a 60px-high mark and a 30px margin give y =
                // 710.
                y = height - markHeight - marginY;
                break;
            case Gravity.TOP:
            default:
                // Also covers a gravity with no vertical bits, which places the mark at the top
                // margin.
                y = marginY;
                break;
        }
    }
}
