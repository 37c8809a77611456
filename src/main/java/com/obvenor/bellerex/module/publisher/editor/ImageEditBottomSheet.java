/*
 * Bottom sheet that offers to replace an image, delete it, or cancel. Its clicks are wired by
 * ImageEditBottomSheet_ViewBinding; replace and delete are forwarded to a caller-supplied
 * ImageEditListener before the sheet closes itself.
 */
package com.obvenor.bellerex.module.publisher.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import bellerex.obvenor.com.R;

public class ImageEditBottomSheet extends BottomSheetDialogFragment {

    /**
     * Must be set before the replace or delete item is tapped, because neither click method checks
     * it for null.
     */
    public ImageEditListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_image_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here connects the three text items to the click methods below.
        ButterKnife.bind(this, view);
    }

    public interface ImageEditListener {
        /**
         * 替换图片
         */
        void onReplaceImage();

        /**
         * 删除图片
         */
        void onDeleteImage();
    }

    @OnClick
    public void replaceImage() {
        listener.onReplaceImage();
        // The listener runs first. dismissAllowingStateLoss then closes the sheet even if the host
        // has already saved its state.
        dismissAllowingStateLoss();
    }

    @OnClick
    public void deleteImage() {
        listener.onDeleteImage();
        dismissAllowingStateLoss();
    }

    @OnClick
    public void cancel() {
        dismissAllowingStateLoss();
    }
}
