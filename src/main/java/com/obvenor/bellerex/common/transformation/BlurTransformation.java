/*
 * Blurs an image with the RenderScript intrinsic blur. The constructor clamps the requested radius
 * once. transform copies the source into a script allocation, blurs it into a second allocation of
 * the same type, and copies that into a fresh ARGB_8888 bitmap. It then frees the script, both
 * allocations and the context before recycling the source. key folds in the clamped radius, so
 * results blurred by different amounts are cached apart.
 */
package com.obvenor.bellerex.common.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
    private static final int UP_LIMIT = 25; // ScriptIntrinsicBlur radius limit
    private static final int LOW_LIMIT = 1; // ScriptIntrinsicBlur radius limit
    public static ChangeQuickRedirect changeQuickRedirect;

    protected final Context context;
    private final int blurRadius;

    public BlurTransformation(Context context, int blurRadius) {
        this.context = context;

        // ScriptIntrinsicBlur accepts radii from 1 to 25, so out-of-range values are clamped
        // rather than rejected: 0 becomes 1 and 40 becomes 25.
        if (blurRadius < LOW_LIMIT) {
            this.blurRadius = LOW_LIMIT;
        } else if (blurRadius > UP_LIMIT) {
            this.blurRadius = UP_LIMIT;
        } else {
            this.blurRadius = blurRadius;
        }

    }

    @Override
    public Bitmap transform(Bitmap source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 190, new Class[]{Bitmap.class}, Bitmap.class);
        // When a hot patch handles this method, PatchProxy's result replaces the whole body below.
        if (result.isSupported) {
            return (Bitmap) result.result;
        }

        Bitmap blurred = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SCRIPT);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(blurRadius);
        script.forEach(output);
        // Pixels are copied out before the allocations are destroyed. Each call creates and frees
        // its own RenderScript context, so no native state outlives the call.
        output.copyTo(blurred);
        script.destroy();
        input.destroy();
        output.destroy();
        rs.destroy();
        // A different bitmap is returned, so the input is recycled, as Picasso's Transformation
        // contract expects.
        source.recycle();

        return blurred;
    }

    @Override
    public String key() {
        return "blurred" + blurRadius;
    }
}
