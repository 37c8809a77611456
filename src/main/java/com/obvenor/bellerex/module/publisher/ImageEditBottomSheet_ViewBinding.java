/*
 * Connects the three action views of an ImageEditBottomSheet to its click methods, and disconnects
 * them again. The constructor looks up each view in the inflated layout, installs a listener and
 * keeps the view in a field so unbind can remove it. unbind may run only once per binding.
 */
package com.obvenor.bellerex.module.publisher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class ImageEditBottomSheet_ViewBinding implements Unbinder {
    private ImageEditBottomSheet target;

    private View view7f0903d1;
    private View view7f090426;
    private View view7f0903ba;

    public ImageEditBottomSheet_ViewBinding(final ImageEditBottomSheet target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.tv_delete_image, "method 'deleteImage'");
        view7f0903d1 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap does not call deleteImage twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_replace_image, "method 'replaceImage'");
        view7f090426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.replaceImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        view7f0903ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous listeners' reference to the fragment, so the
        // views cannot keep it alive after unbind.
        view7f0903d1.setOnClickListener(null);
        view7f0903d1 = null;
        view7f090426.setOnClickListener(null);
        view7f090426 = null;
        view7f0903ba.setOnClickListener(null);
        view7f0903ba = null;
    }
}
