package com.obvenor.bellerex.media.preview.widget;

import android.graphics.Bitmap;

import e.y.a.a0;

/**
 * Returns the same bitmap object; nothing is copied or redrawn.
 */
public class NothingTransformation implements a0 {
    @Override
    public Bitmap a(Bitmap source) {
        return source;
    }

    @Override
    public String a() {
        return "nothing";
    }
}
