/*
 * Fills PhotoActivity's preview field from the view tree and clears it again: the constructor
 * looks the view up once, and unbind nulls both the field and the stored target.
 */
package com.obvenor.bellerex.module.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class PhotoActivity_ViewBinding implements Unbinder {
    private PhotoActivity target;

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        this.target = target;

        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'ivPreview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoActivity target = this.target;
        // A second unbind finds the target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPreview = null;
    }
}
