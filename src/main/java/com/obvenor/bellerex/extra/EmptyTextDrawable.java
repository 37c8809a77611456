/*
 * Wraps no drawable: the protected constructor passes null to DrawableWrapper, so only subclasses
 * or same-package code can create one.
 */
package com.obvenor.bellerex.extra;

import android.annotation.SuppressLint;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

/**
 * EmptyText Drawable
 */
@SuppressLint("RestrictedApi")
public class EmptyTextDrawable extends DrawableWrapper {
    protected EmptyTextDrawable() {
        super(null);
    }
}
