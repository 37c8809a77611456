/*
 * Connects VideoEditPublisherFragment's layout to the fragment. The constructor looks up each
 * required view by id, stores the two text fields and the cover image on the target, and routes
 * events to its handlers. Changes to the title and content fields reach onTitleChanged and
 * onContentChanged from onTextChanged only. Taps on the cover-change button and on the video frame
 * go through ButterKnife's debouncing listener to addImageCover and previewVideo, so rapid repeat
 * taps collapse into one call.
 */
package com.obvenor.bellerex.module.publisher.video;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class VideoEditPublisherFragment_ViewBinding implements Unbinder {
    @UiThread
    public VideoEditPublisherFragment_ViewBinding(final VideoEditPublisherFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'onTitleChanged'");
        target.etTitle = Utils.castView(view, R.id.et_title, "field 'etTitle'", EditText.class);
        // Only onTextChanged forwards, and it passes the field's whole current text rather than
        // the changed range, so the handler always stores the full value.
        titleWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTitleChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(titleWatcher);
        view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onContentChanged'");
        target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
        contentWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onContentChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(contentWatcher);
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_exchange_bg, "method 'addImageCover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageCover();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_video_frame, "method 'previewVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previewVideo();
            }
        });
    }

    /**
     * Empty: the watchers and click listeners stay attached to the views after this is called.
     */
    @Override
    public void unbind() {
    }

    /**
     * Hold the watcher instances attached to the title and content fields in the constructor.
     */
    public TextWatcher titleWatcher;

    public TextWatcher contentWatcher;
}
