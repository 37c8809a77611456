/*
 * Shows a bottom sheet with delete, replace and cancel actions for an image, and forwards the
 * first two to a Callback supplied by the host. ButterKnife wires the clicks once the view exists,
 * and every action closes the sheet.
 */
package com.obvenor.bellerex.module.publisher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvenor.bellerex.R;

public class ImageEditBottomSheet extends BottomSheetDialogFragment {
    private Callback mCallback;

    public ImageEditBottomSheet() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_image_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * The callback runs before the sheet is dismissed. setCallback must be called before the sheet
     * is shown, because mCallback is read directly here.
     */
    @OnClick(R.id.tv_delete_image)
    public void deleteImage() {
        mCallback.deleteImage();
        // dismissAllowingStateLoss lets the sheet close even after the host's state has been
        // saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_replace_image)
    public void replaceImage() {
        mCallback.replaceImage();
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismissAllowingStateLoss();
    }

    public interface Callback {
        void replaceImage();

        void deleteImage();
    }
}
