/*
 * Stamps a watermark drawable onto a copy of an image. transform decodes the watermark resource on
 * every call and has layoutWaterMark store its top-left position in the wmx and wmy fields from
 * the gravity and padding. It then draws the source and the watermark over it onto a new bitmap
 * and recycles both inputs. The position is instance state written and read within one call, so
 * transform is synchronized to keep concurrent calls on one instance from mixing positions.
 */
package com.obvenor.bellerex.common.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Gravity;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.utils.Utils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Transformation;

public class WaterMarkTransformation implements Transformation {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    /**
     * Top-left corner of the watermark in output pixels. The values belong to the transform call
     * that last ran layoutWaterMark.
     */
    private int wmx, wmy;

    private final int gravity;

    /**
     * Pixel gap from the left or right edge; paddingV is the same for top or bottom. Neither is
     * used when centring on its axis.
     */
    private final int paddingH;

    private final int paddingV;

    public WaterMarkTransformation(Context context) {
        // Defaults to a 10dp gap, converted to pixels for this context, in the bottom-right
        // corner.
        this(context, Utils.dip2px(context, 10.0F), Utils.dip2px(context, 10.0F), Gravity.RIGHT | Gravity.BOTTOM);
    }

    public WaterMarkTransformation(Context context, int paddingH, int paddingV, int gravity) {
        this.context = context;
        this.paddingH = paddingH;
        this.paddingV = paddingV;
        this.gravity = gravity;
    }

    private void layoutWaterMark(Bitmap bitmap, int parentWidth, int parentHeight) {
        if (PatchProxy.proxy(new Object[]{bitmap, new Integer(parentWidth), new Integer(parentHeight)}, this, changeQuickRedirect, false, 196, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int wmWidth = bitmap.getWidth();
        int wmHeight = bitmap.getHeight();
        // Only the horizontal gravity bits are tested here, and any value other than the three
        // cases falls back to the left-edge placement. Example: a parent 1080 wide, a watermark
        // 200 wide and paddingH 30 give 850 for RIGHT and 440 for CENTER_HORIZONTAL.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT: {
                wmx = paddingH;
                break;
            }
            case Gravity.CENTER_HORIZONTAL: {
                wmx = ((parentWidth - wmWidth) / 2);
                break;

            }
            case Gravity.RIGHT: {
                wmx = parentWidth - wmWidth - paddingH;
                break;
            }
            default: {
                wmx = paddingH;
                break;
            }
        }

        // The vertical bits are handled the same way, with top placement as the fallback. A
        // watermark larger than the image gives negative offsets and is drawn clipped.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP: {
                wmy = paddingV;
                break;
            }
            case Gravity.CENTER_VERTICAL: {
                wmy = ((parentHeight - wmHeight) / 2);
                break;
            }
            case Gravity.BOTTOM: {
                wmy = parentHeight - wmHeight - paddingV;
                break;
            }
            default: {
                wmy = paddingV;
            }
        }

    }

    @Override
    public synchronized Bitmap transform(Bitmap source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 197, new Class[]{Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }

        if (source == null) return null;

        //原图的大小
        int srcW = source.getWidth();
        int srcH = source.getHeight();

        //获得需要显示的bitmap
        Bitmap waterMark = BitmapFactory.decodeResource(context.getResources(), R.drawable.slogan_200);
        //计算显示的位置
        layoutWaterMark(waterMark, srcW, srcH);

        try {
            Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;

            Bitmap output = Bitmap.createBitmap(srcW, srcH, config);

            Canvas canvas = new Canvas(output);
            // The source is drawn first so the watermark lands on top of it.
            canvas.drawBitmap(source, 0, 0, null);
            canvas.drawBitmap(waterMark, wmx, wmy, null);

            return output;
        } finally {
            // Both inputs are released here because output holds its own copy of their drawn
            // pixels.
            source.recycle();
            waterMark.recycle();
        }
    }

    @Override
    public String key() {
        // The key covers the placement settings; the resource is fixed, so it is not part of the
        // key.
        return "water-mark(" + gravity + "," + paddingH + "," + paddingV + ")";
    }
}
