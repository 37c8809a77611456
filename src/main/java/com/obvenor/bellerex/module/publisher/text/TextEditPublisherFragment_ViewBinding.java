/*
 * Wires the editor fragment to its layout. The title field, rich editor and toolbar are looked up
 * in the given root view and assigned to the fragment. Title edits are forwarded to onTitleChanged
 * on each text change, and editor focus changes go to richEditorFocusChanged. unbind releases the
 * target and detaches the title watcher, and calling it a second time throws.
 */
package com.obvenor.bellerex.module.publisher.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.richeditor.RichEditText;
import com.obvenor.bellerex.widget.richeditor.RichEditorToolBar;

import bellerex.obvenor.com.R;

public class TextEditPublisherFragment_ViewBinding implements Unbinder {

    private TextEditPublisherFragment target;

    /**
     * Kept so unbind can remove the same watcher instance it added to the title field.
     */
    public TextWatcher titleWatcher;

    @UiThread
    public TextEditPublisherFragment_ViewBinding(final TextEditPublisherFragment target, View source) {
        this.target = target;


        View titleView = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'onTitleChanged'");
        target.etTitle = Utils.castView(titleView, R.id.et_title, "field 'etTitle'", EditText.class);


        titleWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Fires on each change rather than in afterTextChanged, so the fragment sees every
                // intermediate title.
                target.onTitleChanged(s);
            }
        };
        ((TextView) titleView).addTextChangedListener(titleWatcher);


        // findRequiredView throws if the id is absent, and its message names the field and method
        // that need the view.
        View editorView = Utils.findRequiredView(source, R.id.rich_editor, "field 'richEditor' and method 'richEditorFocusChanged'");
        target.richEditor = Utils.castView(editorView, R.id.rich_editor, "field 'richEditor'", RichEditText.class);

        editorView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.richEditorFocusChanged(p0, p1);
            }
        });


        target.richEditorToolBar = Utils.findRequiredViewAsType(source, R.id.rich_editor_toolbar, "field 'richEditorToolBar'", RichEditorToolBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TextEditPublisherFragment target = this.target;
        // target is cleared before the listener is removed, so a repeated unbind fails here
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle.removeTextChangedListener(titleWatcher);
        titleWatcher = null;
    }
}
