/*
 * Binds ProfileEditSubActivity's editor and counter views and attaches a TextWatcher to the editor
 * that forwards each text change to textChanged. Only onTextChanged does any work; the before and
 * after hooks stay empty.
 */
package com.obvenor.bellerex.module.accounts.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProfileEditSubActivity_ViewBinding implements Unbinder {
    /**
     * Held in a field so the same watcher instance stays reachable after construction.
     */
    public TextWatcher textWatcher;

    @UiThread
    public ProfileEditSubActivity_ViewBinding(final ProfileEditSubActivity target, View source) {

        View view;
        // The editor is fetched once and used both as the etEditor field and as the view the
        // watcher is attached to.
        view = Utils.findRequiredView(source, android.R.id.edit, "field 'etEditor' and method 'textChanged'");
        target.etEditor = Utils.castView(view, android.R.id.edit, "field 'etEditor'", EditText.class);
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.textChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        // tvLength is bound after the watcher is attached. The first change fires later, from
        // setText in onCreate, by which time this field is set.
        target.tvLength = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvLength'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
