/*
 * Connects the image sheet's three text views to its deleteImage, replaceImage and cancel methods,
 * and holds no state to release on unbind.
 */
package com.obvenor.bellerex.module.publisher.editor;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ImageEditBottomSheet_ViewBinding implements Unbinder {
    @UiThread
    public ImageEditBottomSheet_ViewBinding(final ImageEditBottomSheet target, View source) {
        View view;
        // findRequiredView fails at bind time if the layout lacks the id. The quoted text names
        // the target method in that error.
        view = Utils.findRequiredView(source, R.id.tv_delete_image, "method 'deleteImage'");
        // DebouncingOnClickListener drops a click that arrives in the same frame as an earlier
        // one, so one quick double tap cannot fire two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_replace_image, "method 'replaceImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.replaceImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    /**
     * Only listeners were set and no fields or watchers are held, so there is nothing to clear.
     */
    @Override
    public void unbind() {
    }
}
