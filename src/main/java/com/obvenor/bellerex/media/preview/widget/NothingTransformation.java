/*
 * Picasso transformation that returns the source bitmap untouched and reports the constant key
 * "nothing" for caching.
 */
package com.obvenor.bellerex.media.preview.widget;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class NothingTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }

    @Override
    public String key() {
        return "nothing";
    }
}
