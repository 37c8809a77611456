/*
 * Wires the article editor fragment to its layout. Each view id is looked up, type-checked and
 * stored in a field of the fragment. The title, the rich editor and the media controls get focus,
 * text and click listeners that call back into the fragment. A book rating description array is
 * loaded from resources at the same time, and the title TextWatcher is kept in a field for unbind.
 * A missing or mistyped view fails here during binding, not later in the fragment.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.AutoHeightLayout;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.richeditor.RichEditText;
import com.obvenor.bellerex.widget.richeditor.RichEditorToolBar;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.willy.ratingbar.ScaleRatingBar;

import bellerex.obvenor.com.R;

public class ArticleEditFragment_ViewBinding implements Unbinder {
    @UiThread
    public ArticleEditFragment_ViewBinding(final ArticleEditFragment target, View source) {
        // Each findRequiredViewAsType both finds the view and checks its class. The quoted
        // description appears only in the error raised when either check fails.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoHeightLayout.class);
        target.tvSubtype = Utils.findRequiredViewAsType(source, R.id.tv_subtype, "field 'tvSubtype'", TextView.class);
        View view;
        // The title view takes three bindings (a field, a focus listener and a text watcher), so
        // it is found once and reused through the shared view variable.
        view = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle', method 'titleFocusChanged', and method 'onTitleChanged'");
        // castView checks the already-found view against EditText before storing it.
        target.etTitle = Utils.castView(view, R.id.et_title, "field 'etTitle'", EditText.class);
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.titleFocusChanged(v, hasFocus);
            }
        });
        // Only onTextChanged forwards, passing the current text to onTitleChanged on every change;
        // the before and after hooks do nothing.
        titleWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTitleChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        ((TextView) view).addTextChangedListener(titleWatcher);
        // The view variable is reused for each id in turn, and each listener is attached right
        // after its lookup so it lands on the right view.
        view = Utils.findRequiredView(source, R.id.rich_editor, "field 'richEditor' and method 'richEditorFocusChanged'");
        target.richEditor = Utils.castView(view, R.id.rich_editor, "field 'richEditor'", RichEditText.class);
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.richEditorFocusChanged(v, hasFocus);
            }
        });
        // A plain View with no type check, since the divider needs no specific class.
        target.divider = Utils.findRequiredView(source, R.id.editor_divider, "field 'divider'");
        target.rvThemeSelector = Utils.findRequiredViewAsType(source, R.id.rv_theme_selector, "field 'rvThemeSelector'", XRecyclerView.class);
        target.tvInputCounter = Utils.findRequiredViewAsType(source, R.id.tv_input_counter, "field 'tvInputCounter'", TextView.class);
        target.richEditorToolBar = Utils.findRequiredViewAsType(source, R.id.rich_editor_toolbar, "field 'richEditorToolBar'", RichEditorToolBar.class);
        // Book card views, from the container to the cover, name, score, source and rating, found
        // in one run.
        target.llBookInfo = Utils.findRequiredViewAsType(source, R.id.ll_book_info, "field 'llBookInfo'", LinearLayout.class);
        target.ivBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", GlideImageView.class);
        target.ivBookSole = Utils.findRequiredViewAsType(source, R.id.iv_book_sole, "field 'ivBookSole'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.rbBookScore = Utils.findRequiredViewAsType(source, R.id.rb_book_score, "field 'rbBookScore'", ScaleRatingBar.class);
        target.tvBookScore = Utils.findRequiredViewAsType(source, R.id.tv_book_score, "field 'tvBookScore'", TextView.class);
        target.tvBookSource = Utils.findRequiredViewAsType(source, R.id.tv_book_source, "field 'tvBookSource'", TextView.class);
        target.rbBookRating = Utils.findRequiredViewAsType(source, R.id.rb_book_rating, "field 'rbBookRating'", ScaleRatingBar.class);
        target.tvBookRating = Utils.findRequiredViewAsType(source, R.id.tv_book_rating, "field 'tvBookRating'", TextView.class);
        // Video views: the container, the progress row with its text and bar, and the cover image.
        target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", ViewGroup.class);
        target.llVideoProgress = Utils.findRequiredViewAsType(source, R.id.ll_video_progress, "field 'llVideoProgress'", LinearLayout.class);
        target.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_progress, "field 'tvVideoProgress'", TextView.class);
        target.pbVideoProgress = Utils.findRequiredViewAsType(source, R.id.pb_video_progress, "field 'pbVideoProgress'", ProgressBar.class);
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        target.rvSubTypes = Utils.findRequiredViewAsType(source, R.id.rv_editor_subtype, "field 'rvSubTypes'", RecyclerView.class);
        // Click-only bindings: these views are not stored in fields, only given debounced
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_video_delete, "method 'onVideoRemoved'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoRemoved();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exchange_bg, "method 'addImageCover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImageCover();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_video_frame, "method 'previewVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewVideo();
            }
        });
        // The image and video buttons pass the clicked view through to the fragment, unlike the
        // video controls above.
        view = Utils.findRequiredView(source, R.id.btn_editor_img, "method 'btnEditorImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnEditorImage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_editor_video, "method 'btnEditorVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnEditorVideo(v);
            }
        });
        // Read at bind time from the resources of the source view's context, so the strings follow
        // the current configuration.
        target.mRatingEval = source.getContext().getResources().getStringArray(R.array.book_rating_eval);
    }

    /**
     * Holds the watcher that was attached to the title, so unbind has a reference to it.
     */
    public TextWatcher titleWatcher;

    @Override
    public void unbind() {
        titleWatcher = null;
    }
}
