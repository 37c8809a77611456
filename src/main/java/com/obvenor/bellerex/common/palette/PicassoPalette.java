/*
 * Picasso load callback that, once an image lands in the ImageView, extracts its muted color and
 * hands it to onPaletteColor, which subclasses override; failures are ignored.
 */
package com.obvenor.bellerex.common.palette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

/**
 * 使用Picasso加载图片时，计算调色盘 Palette
 */
public class PicassoPalette implements Callback {
    /**
     * Held weakly so that a pending load does not keep the view alive; once the view has been
     * collected, onSuccess returns early.
     */
    WeakReference<ImageView> mImageViewProvider;

    public PicassoPalette(ImageView imageView) {
        mImageViewProvider = new WeakReference<>(imageView);
    }

    @Override
    public void onSuccess() {
        ImageView imageView = mImageViewProvider.get();
        if(imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // generate with a listener computes the palette off the calling thread and reports
            // back later; no color is passed on if the drawable is not a BitmapDrawable or there
            // is no muted swatch.
            Palette.from(bitmap).generate(palette -> {
                if (palette != null) {
                    Palette.Swatch mutedSwatch = palette.getMutedSwatch();
                    if(mutedSwatch != null){
                        onPaletteColor(mutedSwatch.getRgb());
                    }
                }
            });
        }
    }

    public void onPaletteColor(int color) {

    }

    @Override
    public void onError(Exception e) {

    }
}
