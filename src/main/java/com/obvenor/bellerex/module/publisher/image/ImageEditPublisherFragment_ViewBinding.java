/*
 * Connects the fragment's fields and handlers to the views of its layout. The constructor looks up
 * each view by id, casts it to the field's type and assigns it. It also adds a text watcher that
 * forwards title edits to onTitleChanged, and sets debounced click listeners on the two frames
 * that call addImageCover and previewImage. Every lookup is a required one, so each id must exist
 * in the inflated layout.
 */
package com.obvenor.bellerex.module.publisher.image;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ImageEditPublisherFragment_ViewBinding implements Unbinder {

    /**
     * {@link ImageEditPublisherFragment#onTitleChanged(CharSequence)}
     */
    public TextWatcher titleWatcher;

    @UiThread
    public ImageEditPublisherFragment_ViewBinding(ImageEditPublisherFragment target, View source) {
        View titleView = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'onTitleChanged'");
        target.etTitle = Utils.castView(titleView, R.id.et_title, "field 'etTitle'", EditText.class);
        // The watcher is held in a field as well as registered on the title view.
        titleWatcher = new TitleTextWatcher(target);
        ((TextView) titleView).addTextChangedListener(titleWatcher);
        target.ivImageCover = Utils.findRequiredViewAsType(source, R.id.iv_image_cover, "field 'ivImageCover'", ImageView.class);
        target.btnImageCover = Utils.findRequiredViewAsType(source, R.id.btn_image_cover, "field 'btnImageCover'", Button.class);
        target.rvImagePreview = Utils.findRequiredViewAsType(source, R.id.rv_image_preview, "field 'rvImagePreview'", RecyclerView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts the cover
        // screen once rather than twice.
        Utils.findRequiredView(source, R.id.fl_add_cover, "method 'addImageCover'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImageCover();
            }
        });
        Utils.findRequiredView(source, R.id.fl_image_preview, "method 'previewImage'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewImage();
            }
        });
    }

    @Override
    public void unbind() {
    }

    /**
     * Only onTextChanged does anything; it passes the new text, so the fragment sees each edit as
     * it happens.
     */
    protected static class TitleTextWatcher implements TextWatcher {

        private ImageEditPublisherFragment target;

        public TitleTextWatcher(ImageEditPublisherFragment target) {
            this.target = target;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            target.onTitleChanged(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
