/*
 * Connects the activity's fields and handlers to the inflated layout: each required view is looked
 * up by id and cast to its field type, the name and description fields get text watchers, and the
 * cover image and the add-labels text get click listeners. The watchers forward the new text from
 * onTextChanged, so every change, typed or set in code, reaches albumNameChanged or
 * albumDescChanged and updates the album and its counter. All lookups and listener setup happen in
 * the constructor, on the UI thread, before any handler can fire.
 */
package com.obvenor.bellerex.module.album.create;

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

import com.google.android.flexbox.FlexboxLayout;

import bellerex.obvenor.com.R;

public class CreateAlbumActivity_ViewBinding implements Unbinder {

    /**
     * The two watchers added in the constructor, one per edit field.
     */
    public TextWatcher nameWatcher;
    public TextWatcher descWatcher;

    @UiThread
    public CreateAlbumActivity_ViewBinding(CreateAlbumActivity target, View view) {

        View nameView;
        // findRequiredView fails with the given description when the layout lacks this id, so a
        // missing view shows up at bind time rather than as a null field.
        nameView = Utils.findRequiredView(view, R.id.et_album_name, "field 'etAlbumName' and method 'albumNameChanged'");
        target.etAlbumName = Utils.castView(nameView, R.id.et_album_name, "field 'etAlbumName'", EditText.class);
        nameWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Forwards the full current text on every change; the before and after callbacks
                // do nothing.
                target.albumNameChanged(charSequence);
            }
        };
        ((TextView) nameView).addTextChangedListener(nameWatcher);

        // Counter views only need a typed lookup because no handler is attached to them.
        target.tvAlbumNameLimit = Utils.findRequiredViewAsType(view, R.id.tv_album_name_limit, "field 'tvAlbumNameLimit'", TextView.class);
        View descView;
        descView = Utils.findRequiredView(view, R.id.et_album_desc, "field 'etAlbumDesc' and method 'albumDescChanged'");
        target.etAlbumDesc = Utils.castView(descView, R.id.et_album_desc, "field 'etAlbumDesc'", EditText.class);
        descWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same forwarding as the name watcher, routed to the description handler.
                target.albumDescChanged(charSequence);
            }
        };
        ((TextView) descView).addTextChangedListener(descWatcher);

        target.tvAlbumDescLimit = Utils.findRequiredViewAsType(view, R.id.tv_album_desc_limit, "field 'tvAlbumDescLimit'", TextView.class);
        target.flLabels = Utils.findRequiredViewAsType(view, R.id.fl_album_labels, "field 'flLabels'", FlexboxLayout.class);
        View coverView;
        coverView = Utils.findRequiredView(view, R.id.iv_album_icon, "field 'ivAlbumCover' and method 'addAlbumCover'");
        target.ivAlbumCover = Utils.castView(coverView, R.id.iv_album_icon, "field 'ivAlbumCover'", ImageView.class);
        // The debouncing listener ignores a click that follows another before it has been
        // dispatched, so a quick double tap calls addAlbumCover once.
        coverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAlbumCover();
            }
        });

        View labelsView;
        // This view is looked up only to attach its click; no field keeps it.
        labelsView = Utils.findRequiredView(view, R.id.tv_add_labels, "method 'addLabels'");
        labelsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addLabels();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
